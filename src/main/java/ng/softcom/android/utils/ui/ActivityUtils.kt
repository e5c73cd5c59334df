/*
 * Extension helpers for activities: one gets a ViewModel of the reified type through a supplied
 * factory, the other finds the NavController of a NavHostFragment in a given container.
 */
package ng.softcom.android.utils.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

inline fun <reified T : ViewModel> FragmentActivity.obtainViewModel(viewModelFactory: ViewModelProvider.Factory): T =
    ViewModelProviders.of(this, viewModelFactory).get(T::class.java)

fun AppCompatActivity.findNavControllerFromFragmentContainer(id: Int): NavController {
    // Throws IllegalStateException if the id matches no fragment or a fragment that is not a
    // NavHostFragment.
    val navHostFragment =
        supportFragmentManager.findFragmentById(id) as? NavHostFragment
            ?: throw IllegalStateException("Activity $this does not have a NavHostFragment")
    return navHostFragment.navController
}
