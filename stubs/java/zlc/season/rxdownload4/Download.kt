// Stand-in for the rxdownload4 library (a JitPack-only artifact that no served registry has):
// Task.download() and Task.file(), written for this app over OkHttp.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

/** Bytes downloaded so far of [totalSize] (-1 when the server does not say). */
data class Progress(val downloadSize: Long = 0, val totalSize: Long = -1)

private val client = OkHttpClient()

/** The file the task saves to; the name is the last path segment of the URL when none is given. */
fun Task.file(): File = File(savePath, saveName.ifEmpty { url.substringAfterLast('/') })

/** Downloads the task's URL into [file] on an IO thread, emitting progress as the bytes arrive. */
fun Task.download(): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    val target = file()
    val partial = File(target.path + ".download")
    try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("No body for $url")
            val total = body.contentLength()
            target.parentFile?.mkdirs()
            var done = 0L
            partial.outputStream().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (!emitter.isCancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        emitter.onNext(Progress(done, total))
                    }
                }
            }
            if (emitter.isCancelled) partial.delete()
            else if (!partial.renameTo(target)) throw IOException("Cannot save $target")
        }
        emitter.onComplete()
    } catch (e: Exception) {
        partial.delete()
        emitter.tryOnError(e)
    }
}, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
