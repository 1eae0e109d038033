/*
 * Shows a bottom sheet of actions for one song. It reads the song and an action type from its
 * arguments, then sends each tap to close, play, queue, share, playlist callbacks or download.
 * Playlist add and remove go to the listener given through setOnListener. Download needs a login
 * flag and an active subscription. It queues the track with the media download service, saves a
 * JSON copy of the song to the database through the view model, whose insert result is observed
 * here, and fetches any lyrics file into private storage.
 */
package com.app.starmanch.player.ui.dialog

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.starmanch.R
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.base.BottomSheetBaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.redirectToLoginAlertDialog
import com.app.starmanch.custom.showDownloadAlertDialog
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.BottomSheetSongInfoBinding
import com.app.starmanch.db.SongModel
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.MediaDownloadService
import com.app.starmanch.player.utils.DownloadUtil
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.viewmodel.CategoryDetailViewModel
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.FileUtils
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task

/**
 * Handles its own row clicks: the binding's clickListener is this instance, so every row lands in
 * onClick.
 */
class SongInfoBottomSheetDialog : BottomSheetBaseFragment(), View.OnClickListener {
    /**
     * Gets ADD_TO_PLAYLIST or REMOVE_FROM_PLAYLIST with position 0. While it is null, those rows
     * only close the sheet.
     */
    private var onClickListener: ItemClickListener<Int>? = null

    /**
     * Keeps the running lyrics download so that starting another one disposes the earlier one
     * first.
     */
    private var lyricsTaskDisposable: Disposable? = null

    companion object {


        /**
         * The two bundle keys must match the ones read in onViewCreated. The type decides which
         * rows the binding shows, and DialogActionType.PLAYER hides the download row.
         */
        fun newInstance(model: Song, type: Int): SongInfoBottomSheetDialog {
            val fragment = SongInfoBottomSheetDialog()
            val bundle = Bundle()
            bundle.putParcelable("PLAYLIST_RESPONSE", model)
            bundle.putInt("PLAYLIST_ACTION", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type = 0
    /**
     * Set only in onViewCreated, and only when arguments exist.
     */
    private lateinit var currentSongInfo: Song
    private lateinit var binding: BottomSheetSongInfoBinding;
    private lateinit var viewModel: CategoryDetailViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be applied before its dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSongInfoBinding.inflate(inflater, container, false)
        binding.clickListener = this
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet's height is known only once the dialog is shown, so the listener waits until
        // then. It expands the sheet and makes the peek height its full height, so it never opens
        // half-collapsed. It reaches the sheet through the Material library's internal
        // design_bottom_sheet id, hence the RestrictedApi suppression.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            ) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            requireActivity().application
        )
        // Scoped to this fragment, so insertSongResponse lasts only as long as the sheet.
        viewModel = ViewModelProvider(this, factory)[CategoryDetailViewModel::class.java]
        arguments?.run {
            // The !! throws if the bundle has no song under this key.
            currentSongInfo = getParcelable<Song>("PLAYLIST_RESPONSE")!!
            type = getInt("PLAYLIST_ACTION")
            binding.model = currentSongInfo
            binding.type = type
            // The check answers through a callback, so the row's visibility is set only when it
            // returns. It checks the same song id that downLoadCurrentSong uses as the download
            // id. For example, when opened with type PLAYER the row stays hidden even if the song
            // was never downloaded.
            DownloadUtil.isDownloadExists(
                requireContext(),
                currentSongInfo.id.toString(),
                object : DownloadUtil.DownloadCheckCallback {
                    override fun downloadExists(isDownloadExists: Boolean) {
                        // The download row is shown only when the song is not yet downloaded and
                        // the dialog was not opened from the player.
                        binding.tvDownload.visibility =
                            if (!isDownloadExists && type != DialogActionType.PLAYER) View.VISIBLE else View.GONE
                    }

                })

        } ?: run {
            // Without arguments there is no song to act on, so the sheet closes at once.
            dismiss()
        }
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.insertSongResponse.observe(viewLifecycleOwner, Observer(::handleInsertSongResponse))


    }

    /**
     * contentIfNotHandled gives the content only once, so an event delivered again is ignored.
     * Success only logs the new row id, and failure does nothing.
     */
    private fun handleInsertSongResponse(event: Event<APIResource<Long>>?) {
        event?.let {
            it.contentIfNotHandled?.run {
                this.manageAPIResource(false, { id, message ->
                    Timber.e("added song to db id = $id")
                }, {})
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.tvCancel) {
            dismiss()
        } else if (v == binding.tvAddToPlaylist) {
            // The sheet closes before the login check. The login prompt is built on the activity,
            // so it is not tied to this sheet.
            dismiss()

            // If no value is stored, the default false counts the user as logged out.
            if (SharedPreferenceHelper.getInstance(BaseApplication.applicationContext)
                    .getValue("PREF_IS_USER_LOGIN_BOOL", false)
            ) {
                // The second argument tells the listener which action was chosen.
                onClickListener?.onItemClick(0, ActionType.ADD_TO_PLAYLIST, 0)
            } else {
                requireActivity().redirectToLoginAlertDialog(
                    requireActivity(),
                    R.string.app_name, R.string.login_to_continue,
                    R.string.str_no,
                    R.string.str_yes
                )
            }


        } else if (v == binding.tvRemoveFromPlaylist) {
            // Unlike adding, removing does not check the login flag.
            onClickListener?.onItemClick(0, ActionType.REMOVE_FROM_PLAYLIST, 0)
            dismiss()

        } else if (v == binding.tvDownload) {

            dismiss()
            if (SharedPreferenceHelper.getInstance(BaseApplication.applicationContext)
                    .getValue("PREF_IS_USER_LOGIN_BOOL", false)
            ) {
                val valueResponse =
                    LoginHelper.getLoginResponse()
                // A missing login response or a null isSubscribed both fail this test and lead to
                // the premium prompt.
                if (valueResponse?.isSubscribed == true) {

                    downLoadCurrentSong()

                } else {
                    showDownloadAlertDialog(
                        requireActivity(),
                        getString(R.string.download),
                        getString(
                            R.string.for_unlimited_downloads_go_premium_subscription
                        ),
                        getString(R.string.no_thanks),
                        getString(R.string.subscribe)
                    )
                }
            } else {
                requireActivity().redirectToLoginAlertDialog(
                    requireActivity(),
                    R.string.app_name, R.string.login_to_continue,
                    R.string.str_no,
                    R.string.str_yes
                )
            }


        } else if (v == binding.tvPlayNow) {
            // Replaces the queue with just this song and starts it at index 0.
            MusicPlayerRemote.openQueue(
                listOf(currentSongInfo),
                0,
                true
            )
            dismiss()

        } else if (v == binding.tvAddToQueue) {

            // The sheet stays open, so the song can be queued more than once.
            MusicPlayerRemote.enqueue(currentSongInfo)

        } else if (v == binding.tvShare) {

            // With no share URL, the tap does nothing.
            currentSongInfo.shareUrl?.let {
                shareDynamicLink(
                    it,
                    getString(R.string.checkout_this_cool_song)
                )
            }
        }


    }


    /**
     * Clears lyrics and songs on the object passed in, which here is currentSongInfo itself,
     * before turning it into JSON. The row is keyed to the logged-in user's id. With no login
     * response, nothing is saved.
     */
    private fun saveSongModelIntoDatabase(song: Song) {
        song.lyrics = null
        song.songs = null
        val songModel: SongModel?
        val loginResponse = LoginHelper.getLoginResponse()
        songModel = loginResponse?.run {
            SongModel(
                song.id, Gson().toJson(song),
                0,
                id.toInt()
            )
        }
        Timber.e("song model = $songModel")
        songModel?.run {
            viewModel.insertSong(songModel)
        }
    }

    private fun downLoadCurrentSong() {
        // The song id is the download id, so a later isDownloadExists check on that id hides the
        // download row.
        val downloadRequest =
            DownloadRequest.Builder(currentSongInfo.id.toString(), Uri.parse(currentSongInfo.track))
                .build()
        // The final false starts the service without requesting foreground mode.
        DownloadService.sendAddDownload(
            requireContext(),
            MediaDownloadService::class.java,
            downloadRequest,
            false
        )

        //save to database


        saveSongModelIntoDatabase(currentSongInfo)




        // Only errors raised while building the task or subscribing are caught here. Errors during
        // the transfer reach onError in downloadTheLyrics.
        try {
            currentSongInfo.lyricsFile?.let {
                if (it.isNotEmpty()) {
                    // The file is named from the song title, e.g. "Intro" becomes "Intro.lrc".
                    // Songs with the same title share one file name in that folder.
                    val lyricsTask = Task(
                        url = it,
                        saveName = currentSongInfo.title+".lrc",
                        savePath = FileUtils.getPrivateDirectoryPathForMusicAndLyrics(requireActivity())
                    )
                    downloadTheLyrics(lyricsTask)
                }
            }
        } catch (e: Exception) {
            // a failed lyrics download must not stop the song download
        }

        // Shown whether or not a lyrics download was started.
        showToast(getString(R.string.your_song_is_downloading_check_progress_in_notification))
    }

    private fun downloadTheLyrics(task: Task) {
        // Stops the earlier lyrics transfer if it is still running, so only one runs at a time.
        lyricsTaskDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        // Progress events are ignored. Only failure and completion are logged, on the main thread.
        lyricsTaskDisposable =
            task.download()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onComplete = { Timber.d("Download Completed ${task.file()}") },
                    onNext = {
                    }
                )

    }

    /**
     * Must be called before a playlist row is tapped, or that action reaches no one.
     */
    fun setOnListener(onClickListener: ItemClickListener<Int>) {
        this.onClickListener = onClickListener
    }
}
