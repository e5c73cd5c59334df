/*
 * Robolectric tests of activity helpers against a TestActivity set up for each test: its layout,
 * cached view models from obtainViewModel, and findNavControllerFromFragmentContainer. Fragments
 * go into the content container synchronously, so later lookups see them.
 */
package ng.softcom.android.utils.ui

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.*
import androidx.navigation.fragment.NavHostFragment
import ng.softcom.android.utils.test.TestActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ActivityUtilsTest {
    class Model : ViewModel()

    // setupActivity drives the activity through creation and resume, so its layout exists when a
    // test reads it.
    private val activity = Robolectric.setupActivity(TestActivity::class.java)
    private val id = android.R.id.content

    // commitNow adds the fragment before returning, so the following lookup sees it.
    private fun host(fragment: Fragment) = activity.supportFragmentManager.beginTransaction().add(id, fragment).commitNow()

    @Test
    fun showsItsLayout() = assertTrue(activity.findViewById<FrameLayout>(id)?.getChildAt(0) is FrameLayout)

    @Test
    fun obtainsOneViewModelPerActivity() {
        var made = 0
        val factory = object : ViewModelProvider.Factory {
            // Counts creations; the second obtainViewModel call reuses the stored instance and
            // leaves made at 1.
            override fun <T : ViewModel> create(modelClass: Class<T>) = modelClass.newInstance().also { made++ }
        }
        assertSame(activity.obtainViewModel<Model>(factory), activity.obtainViewModel<Model>(factory))
        assertEquals(1, made)
    }

    @Test
    fun findsNavController() {
        val navHost = NavHostFragment()
        host(navHost)
        assertSame(navHost.navController, activity.findNavControllerFromFragmentContainer(id))
        // Once a plain Fragment is added last to the same container, the lookup throws
        // IllegalStateException.
        host(Fragment())
        assertThrows(IllegalStateException::class.java) { activity.findNavControllerFromFragmentContainer(id) }
    }
}
