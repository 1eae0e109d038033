/*
 * Drives the full-screen player: it mirrors the state of MusicPlayerRemote into the views and
 * forwards taps on its buttons back to it. The base service fragment calls onServiceConnected and
 * the on...Changed callbacks, which refresh title, artwork, control tints and lyrics, but
 * updateSong redraws only when the song id differs from previousSong. Between onResume and
 * onPause, MusicProgressIndicatorUpdateHelper feeds onUpdateProgressViews, which moves the slider
 * and scrolls the lyrics. Download checks, playlist adds and inserts come back through
 * CategoryDetailViewModel LiveData wrapped in one-shot Events. The effect sheets report back
 * through the listener interfaces to drive an Equalizer and the pitch.
 */
package com.app.starmanch.player.ui.fragment.player

import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.media.audiofx.Equalizer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import coil.api.load
import coil.transform.BlurTransformation
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.redirectToLoginAlertDialog
import com.app.starmanch.custom.showDownloadAlertDialog
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentPlayerBinding
import com.app.starmanch.db.SongModel
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.EffectsModel
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.PlaySongRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.repository.CategoryDetailRepository
import com.app.starmanch.player.service.MediaDownloadService
import com.app.starmanch.player.ui.dialog.AddSongToPlaylistBottomSheetDialog
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.ui.fragment.PlayerAudioEffectsFragment
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.utils.MusicProgressIndicatorUpdateHelper
import com.app.starmanch.player.utils.MusicUtil
import com.app.starmanch.player.utils.clickWithDebounce
import com.app.starmanch.player.viewmodel.CategoryDetailViewModel
import com.app.starmanch.ui.fragment.singingbottomdialog.EffectsFragment
import com.app.starmanch.ui.fragment.singingbottomdialog.PitchFragment
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.FileUtils
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import kotlin.text.Charsets
import me.solvevex.uilibrary.PlayerLyricView
import me.solvevex.uilibrary.adapter.SimpleLyricAdapter
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task

/**
 * Implements three callback interfaces so the progress helper and both audio effect sheets can
 * call straight back into this fragment.
 */
class PlayerFragment : BaseMusicServiceFragment(),
        MusicProgressIndicatorUpdateHelper.Callback,
        EffectsFragment.EffectListener, PlayerAudioEffectsFragment.AudioEffectsListener {

    private lateinit var binding: FragmentPlayerBinding
    /**
     * Resolved once in onViewCreated and used as SRC_IN tints for enabled and disabled controls;
     * until then both hold 0.
     */
    private var lastPlaybackControlsColor = 0
    private var lastDisabledPlaybackControlsColor = 0
    private lateinit var progressViewUpdateHelper: MusicProgressIndicatorUpdateHelper
    /**
     * True while the user drags the slider, so onUpdateProgressViews leaves the slider alone and
     * the thumb does not jump back under the finger.
     */
    private var isSeek: Boolean = false
    /**
     * Holds the running lyrics download so a later song can cancel it and onDestroy can dispose
     * it.
     */
    private var lyricsTaskDisposable: Disposable? = null

    private var lyricFile: File? = null
    /**
     * The user's choice from the show/hide toggle; it carries over song changes, while
     * isLyricsAvailable is reset for each song.
     */
    private var isLyricsShowing: Boolean = true
    private var isLyricsAvailable: Boolean = false
    private var lyricView: PlayerLyricView? = null

    private var effectModel: EffectsModel? = null
    /**
     * Id source for the last song drawn; updateSong compares against it to skip repeated callbacks
     * for the same track. It starts as Song.emptySong and onDestroy resets it to that.
     */
    private var previousSong: Song = Song.emptySong
    private var pitchModel: PitchFragment.PitchModel? = null
    /**
     * Created on the first preset effect, bound to the player's audio session at priority 0, and
     * released in onDestroy.
     */
    private var equalizer: Equalizer? = null
    private lateinit var viewModel: CategoryDetailViewModel
    /**
     * Set in onStop; while true, updateSong returns before drawing, and onResume clears it and
     * redraws the current song.
     */
    private var isStop: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate because it needs only this callback; onResume starts it and onPause
        // stops it.
        progressViewUpdateHelper = MusicProgressIndicatorUpdateHelper(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View{
        // Inflate the layout for this fragment
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData survives view recreation but
        // not the fragment itself.
        viewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        requireActivity().application
                )
        )[CategoryDetailViewModel::class.java]
        lastPlaybackControlsColor = ContextCompat.getColor(
                requireContext(),
                R.color.player_button_color_enable
        )
        lastDisabledPlaybackControlsColor = ContextCompat.getColor(
                requireContext(),
                R.color.player_button_color_disable
        )
        // setUpMusicControllers installs a play/pause listener first; the listener set right after
        // replaces it and adds the bounce animation.
        setUpMusicControllers()
        binding.playPauseButton.setOnClickListener {
            if (MusicPlayerRemote.isPlaying) {
                MusicPlayerRemote.pauseSong()
            } else {
                MusicPlayerRemote.resumePlaying()
            }
            showBounceAnimation(binding.playPauseButton)
        }

        // An empty click listener makes the root consume taps, so they do not reach views lying
        // beneath the player.
        binding.rootClPlayerFragment.setOnClickListener { }
        // Each observer unwraps a one-shot Event, so a result handled once is not handled again
        // when the view is recreated.
        viewModel.addSongToPlaylistResponse.observe(viewLifecycleOwner) { handleAddSongToPlaylistResponse(it) }
        viewModel.insertSongResponse.observe(viewLifecycleOwner) { handleInsertSongResponse(it) }
       viewModel.getSongInfoByIdResponse.observe(viewLifecycleOwner) { handleGetSongByIdResponse(it) }
    }

    /**
     * On success the server's message is shown as a toast; the failure callback does nothing
     * extra.
     */
    private fun handleAddSongToPlaylistResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.contentIfNotHandled?.let {
            manageAPIResource(
                    it,
                    true,
                    { _, msg ->
                        showToast(msg)
                    },
                    { }
            )
        }
    }

    /**
     * The inserted row id is not used; the resource only passes through manageAPIResource.
     */
    private fun handleInsertSongResponse(event: Event<APIResource<Long>>?) {
        event?.contentIfNotHandled?.let {
            manageAPIResource(
                    it,
                    false,
                    { _, _ -> },
                    { }
            )
        }
    }

    /**
     * Answers checkForDownloadExists. A stored row with isDownloaded 0, as
     * saveSongModelIntoDatabase writes it, swaps the download icon for the progress spinner. Any
     * other value shows a red check and removes the click listener, so the song cannot be queued
     * again. With no row, data is null and the icon set by updateSong stays.
     */
    private fun handleGetSongByIdResponse(event: Event<APIResource<SongModel>>?) {
        event?.contentIfNotHandled?.let { resource ->
            manageAPIResource(
                    resource,
                    false,
                    { data, _ ->
                        Timber.e("added song to db id = $data")
                        data?.let {
                            if (it.isDownloaded == 0)
                            {
                                binding.ivDownload.setImageResource(R.drawable.ic_download_for_player)
                                binding.downloadProgress.visibility = View.VISIBLE
                                binding.ivDownload.visibility = View.GONE
                            }
                            else {
                                binding.downloadProgress.visibility = View.GONE
                                binding.ivDownload.visibility = View.VISIBLE
                                binding.ivDownload.setImageResource(R.drawable.ic_red_check)
                                binding.ivDownload.setOnClickListener(null)
                            }
                        }
                    },
                    { }
            )
        }
    }

    private fun handleGetAllSongsResponse(event: Event<APIResource<List<SongModel>>>?) {
        event?.contentIfNotHandled?.let {
            manageAPIResource(
                    it,
                    true,
                    { _, _ -> },
                    { }
            )
        }
    }

    /**
     * Receives the result of reporting a play to the server; nothing is shown on success.
     */
    private fun handleRecentlyPlayedSongResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.contentIfNotHandled?.let {
            manageAPIResource(
                    it,
                    false,
                    { _, _ -> },
                    { }
            )
        }
    }

    /**
     * Refreshes every state-dependent control tint together; updateSong calls it after a song
     * change.
     */
    private fun setControlState() {
        updateRepeatState()
        updateShuffleState()
        updatePrevNextColor()
    }

    /**
     * Redraws the screen for the current song, but only when its id differs from previousSong, so
     * repeated metadata callbacks for one track do nothing. It reports the play for logged-in
     * users, fills title, artist and artwork, resets the lyrics and the download button, asks the
     * database whether the song is stored, and reapplies the chosen effect.
     */
    private fun updateSong() {
        val song = MusicPlayerRemote.currentSong

        if (previousSong.id == song.id) {
            return
        }

        // While stopped, drawing is deferred. previousSong is not updated here, so the call from
        // onResume still sees a new id and draws.
        if (isStop)return
        // Logged-in users get each new song reported to the server; the observer is bound to the
        // view lifecycle.
        if (SharedPreferenceHelper.getInstance(BaseApplication.applicationContext).getValue("PREF_IS_USER_LOGIN_BOOL", false)){
            CategoryDetailRepository.playSong(PlaySongRequestModel(song.id)).observe(viewLifecycleOwner) { handleRecentlyPlayedSongResponse(it) }
        }

        Timber.d("Parent Activity is -> ${requireActivity().javaClass.name}")
        previousSong = song
        binding.title.apply {
            // A TextView with marquee ellipsizing scrolls a long title only while it is selected.
            isSelected = true
            text = song.title
        }
        binding.toolbarPlayer.textTitle.apply {
            isSelected = true
            text = song.title
        }
        binding.albumName.text = song.artistName

        // The same artwork is loaded twice, blurred for the background and sharp in front, and
        // both fall back to the placeholder.
        binding.blurBgPlayerImage.load(song.trackImage){
            transformations(BlurTransformation(requireContext()))
            placeholder(R.drawable.ic_album_place_holder)
            error(R.drawable.ic_album_place_holder)
        }

        binding.playerImage.load(song.trackImage){
            placeholder(R.drawable.ic_album_place_holder)
            error(R.drawable.ic_album_place_holder)
        }
        setControlState()

        updateLyricsInfo()
        // The download button is reset to its default clickable icon before the database check,
        // and handleGetSongByIdResponse changes it if the song is already stored.
        binding.downloadProgress.visibility = View.GONE
        binding.ivDownload.setOnClickListener(downloadSongListener)
        binding.ivDownload.setImageResource(R.drawable.ic_download_for_player)
        binding.ivDownload.visibility = View.VISIBLE
        checkForDownloadExists()

        // Reapplies the saved preset to the existing equalizer, or creates one if none exists yet.
        effectModel?.let {
            onEffectChange(it)
        }
    }

    private fun checkForDownloadExists(){
        // The answer arrives through getSongInfoByIdResponse and is handled by
        // handleGetSongByIdResponse.
        viewModel.getSongById(MusicPlayerRemote.currentSong.id)
    }

    override fun onResume() {
        super.onResume()
        progressViewUpdateHelper.start()
        // A song change that arrived while stopped was skipped by updateSong, so the screen is
        // redrawn now.
        if(isStop){
            isStop = false
            updateSong()
        }
    }

    override fun onPause() {
        super.onPause()
        // Progress updates stop while paused, so onUpdateProgressViews is not called in the
        // background.
        progressViewUpdateHelper.stop()
    }

    /**
     * Called when the music service becomes available; it draws the whole screen once from the
     * service's state.
     */
    override fun onServiceConnected() {
        updatePlayPauseDrawableState()
        updateRepeatState()
        updateShuffleState()
        updateSong()
    }

    override fun onPlayingMetaChanged() {
        updateSong()
    }

    override fun onPlayStateChanged() {
        updatePlayPauseDrawableState()
    }

    /**
     * The prev/next tints are refreshed as well, so they match hasNext and hasPrevious after the
     * mode change.
     */
    override fun onRepeatModeChanged() {
        updateRepeatState()
        updatePrevNextColor()
    }

    override fun onQueueChanged() {
        updatePrevNextColor()
    }

    override fun onShuffleModeChanged() {
        updateShuffleState()
        updatePrevNextColor()
    }

    private fun setUpPlayPauseFab() {
        binding.playPauseButton.setOnClickListener {
            if (MusicPlayerRemote.isPlaying) {
                MusicPlayerRemote.pauseSong()
            } else {
                MusicPlayerRemote.resumePlaying()
            }
        }
    }

    // Updates the play/pause button drawable
    private fun updatePlayPauseDrawableState() {
        if (MusicPlayerRemote.isPlaying) {
            binding.playPauseButton.setImageResource(R.drawable.ic_pause_player)
        } else {
            binding.playPauseButton.setImageResource(R.drawable.ic_play_arrow)
        }
    }

    /**
     * Wires every control for the current view; onViewCreated calls it before attaching the
     * LiveData observers.
     */
    private fun setUpMusicControllers() {
        setUpPlayPauseFab()
        setUpPrevNext()
        setUpRepeatButton()
        setUpShuffleButton()
        setUpProgressSlider()
        setUpLyricsControls()
        setUpAudioEffectControl()
        binding.toolbarPlayer.ivMore.visibility = View.VISIBLE
        binding.toolbarPlayer.back.visibility = View.INVISIBLE
        PopupMenu(
                requireContext(),
                binding.toolbarPlayer.ivMore
        ).apply {
            menuInflater.inflate(R.menu.menu_player_screen, menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_add_to_playlist -> {
                        showPlaylistDialog()
                    }
                    R.id.menu_share -> {

                    }
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
        }
        // The more button opens the song info sheet for the current song, and that sheet's actions
        // arrive at songActionListener.
        binding.toolbarPlayer.ivMore.setOnClickListener {
            val dialog = SongInfoBottomSheetDialog.newInstance(MusicPlayerRemote.currentSong, DialogActionType.PLAYER)
            dialog.setOnListener(songActionListener)
            dialog.show(childFragmentManager, "Add-Playlist")
        }
    }

    private val songActionListener = object : ItemClickListener<Int>{
        override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
            // Only the song info sheet's add-to-playlist action is handled. It opens the playlist
            // picker.
            when(type){
                ActionType.ADD_TO_PLAYLIST ->{
                    showPlaylistDialog()
                }
            }
        }

    }

    /**
     * The chosen playlist arrives at addToPlaylistListener.
     */
    private fun showPlaylistDialog() {
        val dialog = AddSongToPlaylistBottomSheetDialog.newInstance()
        dialog.setOnListener(addToPlaylistListener)
        dialog.show(childFragmentManager, "Add-Playlist")
    }

    private val addToPlaylistListener = object : ItemClickListener<PlaylistResponse> {
        override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {
            // Only the current song is sent, as a one-element list, and the picked playlist's id
            // is set after construction.
            val songIds = mutableListOf(MusicPlayerRemote.currentSong.id)
            viewModel.addSongToPlaylist(AddToPlaylistRequestModel(songIds).apply { playlistId = model.id })
        }

    }

    /**
     * Click handler for the download icon, reattached by updateSong for each song. Guests get the
     * login prompt and logged-in users without a subscription get the premium prompt. Only
     * subscribed users reach downloadTheSong.
     */
    val downloadSongListener = View.OnClickListener {
        if (SharedPreferenceHelper.getInstance(BaseApplication.applicationContext).getValue("PREF_IS_USER_LOGIN_BOOL", false)){
            if (LoginHelper.loginResponse?.isSubscribed == true) {
                downloadTheSong()
            } else {
                showDownloadAlertDialog(
                        activity = requireActivity(),
                        title = getString(R.string.download),
                        message = getString(R.string.for_unlimited_downloads_go_premium_subscription),
                        negativeButton = getString(R.string.no_thanks),
                        positiveButton = getString(R.string.subscribe)
                )
            }
        }else{
            requireActivity().redirectToLoginAlertDialog(
                    requireActivity(),
                    R.string.app_name, R.string.login_to_continue,
                    R.string.str_no, R.string.str_yes
            )
        }
    }

    private fun downloadTheSong() {
        val song = MusicPlayerRemote.currentSong
        // The request data holds title, the "by" string and artist name, encoded as UTF-8, which
        // MediaDownloadService decodes for its notification. A null title or artist becomes empty.
        val data = Buffer().writeString(song.title ?: "", Charsets.UTF_8)
                .writeString(getString(R.string.by), Charsets.UTF_8)
                .writeString(song.artistName ?: "", Charsets.UTF_8).readByteArray()
        // The song id, as text, becomes the download id, and track is parsed as the media URI.
        val downloadRequest = DownloadRequest.Builder(song.id.toString(), Uri.parse(song.track))
                .setData(data).build()
        // The last argument false asks DownloadService to start the service without foreground
        // mode.
        DownloadService.sendAddDownload(
                requireContext(),
                MediaDownloadService::class.java, downloadRequest, false
        )
        // A database row is written next to the download, so a later checkForDownloadExists finds
        // it.
        saveSongModelIntoDatabase(song)
        val message = getString(R.string.your_song_is_downloading_check_progress_in_notification)
        showToast(message)
    }

    private fun saveSongModelIntoDatabase(song: Song){
        // These fields are set to null so Gson leaves them out of songData, because Gson skips
        // null fields by default.
        song.lyrics = null
        song.songs = null
        // The row is tied to the logged-in user's id. With no login response the id is null, so no
        // model is built and nothing is inserted.
        val songModel = LoginHelper.loginResponse?.id?.let {
            SongModel(
                    songId = song.id,
                    songData = Gson().toJson(song),
                    isDownloaded = 0,
                    userId = it.toInt()
            )
        }
        Timber.e( "song model = $songModel")
        songModel?.let { viewModel.insertSong(it) }
    }

    // Prev Next
    private fun setUpPrevNext() {
        // The tints are set once here and again on each queue, repeat or shuffle change.
        updatePrevNextColor()
        binding.nextButton.setOnClickListener { MusicPlayerRemote.playNextSong() }
        binding.previousButton.setOnClickListener { MusicPlayerRemote.playPreviousSong() }
    }

    /**
     * Next and previous stay clickable in both cases; only their tint shows whether the player
     * reports a neighbouring song.
     */
    private fun updatePrevNextColor() {
        if (MusicPlayerRemote.hasNext()) {
            binding.nextButton.setColorFilter(
                    lastPlaybackControlsColor,
                    PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.nextButton.setColorFilter(
                    lastDisabledPlaybackControlsColor,
                    PorterDuff.Mode.SRC_IN
            )
        }
        if (MusicPlayerRemote.hasPrevious()) {
            binding.previousButton.setColorFilter(
                    lastPlaybackControlsColor,
                    PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.previousButton.setColorFilter(
                    lastDisabledPlaybackControlsColor,
                    PorterDuff.Mode.SRC_IN
            )
        }
    }

    // Shuffle

    private fun setUpShuffleButton() {
        // The button's tint is not changed here; onShuffleModeChanged redraws it once the mode has
        // changed.
        binding.shuffleButton.clickWithDebounce { MusicPlayerRemote.toggleShuffleMode() }
    }

    // Shuffle mode 1 means shuffle is on
    private fun updateShuffleState() {
        when (MusicPlayerRemote.shuffleMode) {
            1 -> binding.shuffleButton.setColorFilter(
                lastPlaybackControlsColor,
                PorterDuff.Mode.SRC_IN
            )
            else -> binding.shuffleButton.setColorFilter(
                lastDisabledPlaybackControlsColor,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    // Repeat

    private fun setUpRepeatButton() {
        // cycleRepeatMode moves to the next mode, and updateRepeatState redraws the button when
        // onRepeatModeChanged arrives.
        binding.repeatButton.setOnClickListener { MusicPlayerRemote.cycleRepeatMode() }
    }

    /**
     * Off shows the plain icon in the disabled tint, all shows it in the enabled tint, and one
     * swaps in the repeat-one icon; any other value leaves the button as it was.
     */
    private fun updateRepeatState() {
        when (MusicPlayerRemote.repeatMode) {
            Player.REPEAT_MODE_OFF -> {
                binding.repeatButton.setImageResource(R.drawable.ic_repeat)
                binding.repeatButton.setColorFilter(
                    lastDisabledPlaybackControlsColor,
                    PorterDuff.Mode.SRC_IN
                )
            }
            Player.REPEAT_MODE_ALL -> {
                binding.repeatButton.setImageResource(R.drawable.ic_repeat)
                binding.repeatButton.setColorFilter(lastPlaybackControlsColor, PorterDuff.Mode.SRC_IN)
            }
            Player.REPEAT_MODE_ONE -> {
                binding.repeatButton.setImageResource(R.drawable.ic_repeat_one)
                binding.repeatButton.setColorFilter(lastPlaybackControlsColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    // Progress
    private fun setUpProgressSlider() {
        // Only the start and end of a touch are observed; onUpdateProgressViews moves the slider
        // in code.
        binding.progressSlider.addOnSliderTouchListener(touchListener)
    }

    private val touchListener = object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {
            isSeek = true
        }

        override fun onStopTrackingTouch(slider: Slider) {
            // The slider holds positions in the same units it is fed, so the float is truncated
            // back to an Int, e.g. 61234.7 seeks to 61234.
            MusicPlayerRemote.seekTo(slider.value.toInt())
            isSeek = false
        }

    }

    /**
     * Called by the progress helper while resumed. The value is reset before valueTo shrinks, so
     * the slider never holds a value above its bound. For example, at 250000 of a 300000-long
     * song, moving to a 180000-long one first sets the value to 0 and then valueTo to 180000.
     */
    override fun onUpdateProgressViews(progress: Int, total: Int) {
        if (isSeek) return
        if (binding.progressSlider.value > total.toFloat()) {
            binding.progressSlider.value = 0f
        }
        binding.progressSlider.valueTo = total.toFloat()
        // When progress has reached total, the slider, time labels and lyrics are left as they
        // were. Otherwise the thumb glides to the new position over 400 ms instead of jumping, and
        // the lyrics scroll to that same position.
        if (progress < total) {
            ObjectAnimator.ofFloat(binding.progressSlider, "value", progress.toFloat())
                .apply {
                    duration = 400
                    interpolator = LinearInterpolator()
                }.also { it.start() }
            binding.songTotalTime.text = MusicUtil.getReadableDurationString(total.toLong())
            binding.songCurrentProgress.text = MusicUtil.getReadableDurationString(progress.toLong())
            if (isLyricsAvailable) {
                lyricView?.startScroll(progress.toLong())
            }
        }
    }

    private fun setUpLyricsControls() {
        // Each tap flips isLyricsShowing, swaps the button label and switches between the lyrics
        // panel and the artwork.
        binding.showHideLyrics.setOnClickListener {
            if (isLyricsShowing) {
                isLyricsShowing = false
                binding.showHideLyrics.text = getString(R.string.show_lyrics)
                hideLyrics()
            } else {
                isLyricsShowing = true
                binding.showHideLyrics.text = getString(R.string.hide_lyrics)
                showLyrics()
            }
        }
    }

    /**
     * Both icons open the same sheet with the current effect and pitch models. The third argument
     * is 1 from the equalizer icon and 0 from the pitch icon.
     */
    private fun setUpAudioEffectControl() {
        binding.ivEqualizer.setOnClickListener {
            PlayerAudioEffectsFragment.newInstance(effectModel, pitchModel, 1)
                .apply {
                    setOnListener(this@PlayerFragment)
                    show(this@PlayerFragment.childFragmentManager, "Effect Fragment")
                }

        }

        binding.ivPitch.setOnClickListener {
            PlayerAudioEffectsFragment.newInstance(effectModel, pitchModel, 0)
                .apply {
                    setOnListener(this@PlayerFragment)
                    show(this@PlayerFragment.childFragmentManager, "Effect Fragment")
                }
        }
    }

    /**
     * Clears everything from the previous song first, so a song without a lyrics URL shows its
     * artwork and no lyric view. A lyrics URL is saved as the title plus .lrc in the private music
     * folder, reused if that file already exists and downloaded otherwise.
     */
    private fun updateLyricsInfo() {
        val song = MusicPlayerRemote.currentSong
        isLyricsAvailable = false
        hideLyrics()
        lyricFile = null
        binding.lyricViewParent.removeAllViews()
        lyricView = null
        if (!song.lyricsFile.isNullOrEmpty()) {
            Timber.d("Lyrics URL --> ${song.lyricsFile}")
            val fileName = "${song.title}.lrc"
            val lyricPath = FileUtils.getPrivateDirectoryPathForMusicAndLyrics(
                requireActivity()
            )
            val lyricsTask = Task(
                url = song.lyricsFile!!,
                saveName = fileName,
                savePath = lyricPath
            )
            lyricFile = lyricsTask.file()
            if (lyricFile == null || !lyricFile!!.exists()) {
                Timber.d("Lyrics Does not Exists Downloading it now ${lyricFile?.name}")
                downloadTheLyrics(lyricsTask)
            } else {
                Timber.d("Lyrics Exists Adding it now ${lyricFile?.name}")
                addLyricsToScreen()
            }
        }
    }

    private fun downloadTheLyrics(lyricsTask: Task) {
        // A download still running for an earlier song is cancelled first, so only the latest
        // song's lyrics reach the screen.
        lyricsTaskDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Results are delivered on the main thread because completion adds a view.
        lyricsTaskDisposable = lyricsTask.download()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {
                    lyricFile = lyricsTask.file()
                    Timber.d("Download Completed ${lyricFile?.name}")
                    lyricFile?.let {
                        addLyricsToScreen()
                    }
                    val filePath = FileUtils.getPrivateDirectoryPathForMusicAndLyrics(
                        requireActivity()
                    )
                    try {
                        // After each finished lyrics download the private folder's files are
                        // counted. When the count is a multiple of 5, such as 5, 10 or 15, an
                        // in-app review is requested. Errors, such as a failed listing, are caught
                        // and printed.
                        val directory = File(filePath)
                        if (directory.exists()) {
                            val numberOfFiles = directory.listFiles().size
                            if (numberOfFiles % 5 == 0){
                                requestForReview()
                            }
                        }
                    }catch (e : Exception){
                              e.printStackTrace()
                    }
                },
                onNext = { }
            )
    }

    /**
     * Builds a new PlayerLyricView for each song, fills it from the lyric file, and shows it only
     * if the user has lyrics switched on.
     */
    private fun addLyricsToScreen() {
        isLyricsAvailable = true
        lyricView = PlayerLyricView(requireContext(), false, false).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        binding.lyricViewParent.addView(lyricView)
        // The stream is closed when the use block ends, right after setLyricAdapter returns.
        lyricFile?.inputStream().use {
            lyricView?.setLyricAdapter(SimpleLyricAdapter(it))
        }
        if (isLyricsShowing) {
            showLyrics()
        }

    }

    /**
     * Uses the review manager held by the application, if there is one. The review flow is
     * launched only when the request task succeeds, and its outcome is ignored.
     */
    private fun requestForReview(){
        val reviewManager = (requireActivity().application as BaseApplication).reviewManager
        reviewManager?.let {manager ->
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = task.result
                    Timber.e("review info = $reviewInfo" )
                    manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener { }
                }
            }
        }
    }

    private fun showLyrics() {
        // The lyrics take the place of both artwork layers, with a black backdrop behind them.
        binding.playerImage.visibility = View.GONE
        binding.blurBgPlayerImage.visibility = View.GONE
        binding.blackPlayerImage.visibility = View.VISIBLE
        binding.lyricViewParent.visibility = View.VISIBLE
    }

    private fun hideLyrics() {
        binding.playerImage.visibility = View.VISIBLE
        binding.blurBgPlayerImage.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the lyric panel and backdrop in the layout while they
        // are hidden.
        binding.blackPlayerImage.visibility = View.INVISIBLE
        binding.lyricViewParent.visibility = View.INVISIBLE
    }

    //Bounce Anim
    private fun showBounceAnimation(view: View) {
        // Shrinks the view to 90%, grows it to 110% over 200 ms, then settles it back to 100% over
        // another 200 ms. The pivots are centred so the scaling stays around the middle.
        val value = 0.9f
        view.apply {
            clearAnimation()
            scaleX = value
            scaleY = value
            visibility = View.VISIBLE
            pivotX = (width / 2).toFloat()
            pivotY = (height / 2).toFloat()
            animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .withEndAction {
                        view.animate()
                                .setDuration(200)
                                .setInterpolator(DecelerateInterpolator())
                                .scaleX(1f)
                                .scaleY(1f)
                                .start()
                    }
                    .start()
        }
    }

    /**
     * Stores the effect so updateSong can reapply it on song changes. An effectId of -1 disables
     * the equalizer and 0 leaves it as it is; any other id enables it and applies equalizerId as
     * the preset number. Errors raised by the audio framework, such as a bad session or preset,
     * are logged rather than thrown.
     */
    override fun onEffectChange(effectModel: EffectsModel) {
        this.effectModel = effectModel
        try {
            if (effectModel.effectId != 0 && effectModel.effectId != -1) {
                if (equalizer == null) {
                    equalizer = Equalizer(0, MusicPlayerRemote.audioSessionId)
                    Timber.d("Current Audio Session ID - > ${MusicPlayerRemote.audioSessionId}")
                }
                equalizer?.enabled = true
                equalizer?.usePreset(effectModel.equalizerId.toShort())
            } else if (effectModel.effectId == -1) {
                equalizer?.enabled = false
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Band levels reach only an equalizer that already exists; before the first preset the change
     * is dropped.
     */
    override fun onCustomEffectChange(band: Short, bandValue: Int) {
        equalizer?.setBandLevel(band, bandValue.toShort())
    }

    override fun onPitchChange(pitchModel: PitchFragment.PitchModel) {
        // The model is kept so the effects sheet reopens with the same pitch.
        this.pitchModel = pitchModel
        MusicPlayerRemote.changePitch(pitchModel.currentPitch)
    }

    override fun onStop() {
        super.onStop()
        // Marks the fragment stopped, so updateSong defers drawing until onResume.
        isStop = true
    }

    override fun onDestroy() {
        // Registration is checked first, so this also runs when the fragment never subscribed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Frees the audio effect; the field is not cleared, so the equalizer must not be used
        // after this.
        equalizer?.release()
        // A lyrics download still running must not complete into this destroyed fragment.
        lyricsTaskDisposable?.dispose()
        lyricView = null
        previousSong = Song.emptySong
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached to the new fragment.
         */
        fun newInstance(): PlayerFragment {
            return PlayerFragment()
        }
    }

}
