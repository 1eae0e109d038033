/*
 * The strip draws the current song and play state as soon as its view exists, since events sent
 * before registration are missed, and it redraws both when the service connects. Metadata changes
 * redraw only the text, and play-state changes redraw only the icon.
 */
package com.app.starmanch.player.ui.fragment.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.starmanch.R
import com.app.starmanch.databinding.FragmentMiniPlayerBinding
import com.app.starmanch.player.utils.MusicPlayerRemote

/**
 * The collapsed player strip of the sliding panel. A tap on its root opens the panel; the host
 * activity attaches that listener, so only the play/pause button is wired here.
 */
class MiniPlayerFragment : BaseMusicServiceFragment() {

    private lateinit var binding: FragmentMiniPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMiniPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivPlayPause.setOnClickListener(PlayPauseClickListener)
        // This first draw also covers a rebuilt view, because no event repeats the state that is
        // already current.
        updateSong()
        updatePlayPauseDrawableState()
    }

    override fun onServiceConnected() {
        updateSong()
        updatePlayPauseDrawableState()
    }

    override fun onPlayingMetaChanged() {
        updateSong()
    }

    override fun onPlayStateChanged() {
        updatePlayPauseDrawableState()
    }

    private fun updateSong() {
        // Song.emptySong while no service is bound, so the strip then shows that song's fields.
        val song = MusicPlayerRemote.currentSong
        binding.tvSongTitle.apply {
            // A TextView scrolls a marquee only while it is selected.
            isSelected = true
            text = song.title
        }
        binding.tvArtistName.text = song.artistName
    }

    private fun updatePlayPauseDrawableState() {
        // Shows the play icon while unbound, since isPlaying is then false.
        binding.ivPlayPause.setImageResource(
            if (MusicPlayerRemote.isPlaying) R.drawable.ic_pause_player else R.drawable.ic_play_arrow
        )
    }
}
