// Stand-in for the rxdownload4 library (a JitPack-only artifact that no served registry has):
// the members this app calls, doing the real work over OkHttp. See stubs/README in the project README.
package zlc.season.rxdownload4.task

/** One file to download: from [url] into [savePath]/[saveName]. */
data class Task(
    val url: String,
    val saveName: String = "",
    val savePath: String = ""
)
