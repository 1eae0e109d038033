package com.app.starmanch

import backend.BackendServer
import java.nio.file.Paths

/** The backend replacement, started once per test JVM; the app's base URL setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0, Paths.get("stubs/backend/catalogue.json")).also {
            System.setProperty("api.base.url", it.baseUrl())
        }
    }
}
