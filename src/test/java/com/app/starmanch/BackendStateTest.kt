/*
 * Drives the app's own repositories against the in-process test backend and checks that each
 * answer reflects the calls made before it: a new account, a playlist built and then removed, and
 * search results. Each repository call returns LiveData of an Event-wrapped APIResource. answer
 * polls it until it leaves LOADING, and data also requires SUCCESS and non-null data.
 * signUpAndLogIn stores the login flag and bearer token in the app's shared preferences, so it
 * must run before calls that need a user.
 */
package com.app.starmanch

import android.os.Looper
import androidx.lifecycle.LiveData
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.Status
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.SearchRequestModel
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.repository.PlaylistDetailRepository
import com.app.starmanch.repository.OnBoardRepository
import com.app.starmanch.utils.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend replacement keeps real state: each area's calls change or read it through the app's own repositories. */
@RunWith(RobolectricTestRunner::class)
class BackendStateTest {

    @Before
    fun setUp() {
        // Touches the shared backend so it exists before any repository call.
        TestBackend.server
    }

    /** The repository's last answer once it is no longer loading. */
    private fun <T> answer(live: LiveData<Event<APIResource<T>>>): APIResource<T> {
        val end = System.currentTimeMillis() + 10_000
        // peekContent leaves the Event unconsumed. The loop sleeps 20 ms and idles the main looper
        // so posted results reach the LiveData, and it fails with "timed out" after 10 seconds. A
        // value that is still unset here fails with a null pointer.
        while (live.value!!.peekContent().status == Status.LOADING) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return live.value!!.peekContent()
    }

    /**
     * The server's message becomes the failure text when the status is not SUCCESS; a successful
     * answer with null data also fails.
     */
    private fun <T> data(live: LiveData<Event<APIResource<T>>>): T = answer(live).also { assertEquals(it.message, Status.SUCCESS, it.status) }.data!!

    private fun signUpAndLogIn(): String {
        // The nanoTime suffix gives each run a fresh address, so sign-up never meets an existing
        // account.
        val email = "state.${System.nanoTime()}@example.com"
        assertEquals("Sign up successful, please log in", data(OnBoardRepository.callSignUpAPI(SignupRequestModel(email, "Sam", password = "secret1"))).message)
        // A wrong password must give ERROR with exactly this message before the right one is
        // tried.
        val wrong = answer(OnBoardRepository.callLogInAPI(LoginRequestModel(email, password = "secret2", mobileToken = "")))
        assertEquals(Status.ERROR to "Invalid email or password", wrong.status to wrong.message)
        val session = data(OnBoardRepository.callLogInAPI(LoginRequestModel(email, password = "secret1", mobileToken = "")))
        assertEquals(email, session.email)
        // The following repository calls read these preferences, so they go out as this user.
        SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).run {
            setValue("PREF_IS_USER_LOGIN_BOOL", true)
            setValue("PREF_BEARER_TOKEN", session.token)
        }
        return email
    }

    @Test
    fun accountsSignUpThenLogInWithTheWrongThenTheRightPassword() {
        signUpAndLogIn()
    }

    @Test
    fun aPlaylistIsCreatedFilledReadBackPagedAndDeleted() {
        signUpAndLogIn()
        // Takes the first category with an id from 1 to 5 and the ids of its first two songs, so
        // that category must hold at least two.
        val songs = data(PlayerHomeRepository.getHomePlayerCategory()).first { it.categoryId in 1..5 }.songs.take(2).map { it.id }
        val name = "Road trip ${System.nanoTime()}"
        val playlist = data(PlayerHomeRepository.createPlaylist(CreatePlaylistRequestModel(name)))
        data(PlaylistDetailRepository.addSongToPlaylist(AddToPlaylistRequestModel(songs).apply { playlistId = playlist.id }))

        val page = data(PlaylistDetailRepository.getPlaylistSongs(PlaylistSongsRequestModel(playlist.id, 1)))
        // Page 1 must report both songs, in the order they were added.
        assertEquals(2 to songs, page.count to page.data.songs.map { it.id })
        // Page 1 of the user's playlists must show the new one with a count of 2.
        assertEquals(2, data(PlayerHomeRepository.getPlaylist(1)).data.single { it.name == name }.songsCount)

        data(PlayerHomeRepository.deletePlaylist(playlist.id))
        assertTrue(data(PlayerHomeRepository.getPlaylist(1)).data.none { it.id == playlist.id })
    }

    @Test
    fun searchFindsASongByPartOfItsNameAndNothingForNoMatch() {
        val title = data(PlayerHomeRepository.getHomePlayerCategory()).first { it.categoryId in 1..5 }.songs.first().title!!
        // Takes up to four characters from index 1, so the query matches inside the title rather
        // than at its start; a title such as "Morning Static" gives "orni".
        val part = title.substring(1, minOf(title.length, 5))
        assertTrue(data(PlayerHomeRepository.getGlobalSearchResults(SearchRequestModel(part, 1))).tracksData.any { it.title == title })
        val none = data(PlayerHomeRepository.getGlobalSearchResults(SearchRequestModel("qqxxzz", 1)))
        // No tracks, artists or playlists may match the nonsense query.
        assertEquals(0, none.tracksData.size + none.artistData.size + none.playlistData.size)
    }
}
