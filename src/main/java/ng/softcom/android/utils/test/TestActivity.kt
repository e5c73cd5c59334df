/*
 * A minimal activity that only sets the test_activity layout as its content when it is created.
 */
package ng.softcom.android.utils.test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ng.softcom.android.utils.R

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_activity)
    }
}
