/*
 * Gates first use behind a policy checkbox. Ticking it shows the accept button. Pressing that
 * button stores the flag "cekPol" = "ready", which SplashActivity checks on later launches, resets
 * the ad counter used by MusicActivity, and opens MainActivity. Back asks for confirmation before
 * closing every activity in the task.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.quaberel.angeliquekidjomusic.R
import com.quaberel.angeliquekidjomusic.databinding.ActivityPolicyBinding

class PolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)

        binding.cbPolicy.setOnCheckedChangeListener { buttonView, _ ->
            if(buttonView.isChecked){
                binding.btnPolicy.visibility = View.VISIBLE
            } else {
                binding.btnPolicy.visibility = View.GONE
            }
        }

        binding.btnPolicy.setOnClickListener {

            val sharedPref =  getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString("cekPol", "ready")
            // Sets the interstitial counter back to 0, so MusicActivity starts counting openings
            // from the beginning.
            editor.putInt("cekIklan", 0)
            editor.apply()

            val moveMain = Intent(this, MainActivity::class.java)
            startActivity(moveMain)

        }

    }

    /**
     * super is never called, so back does nothing unless the dialog's positive button runs
     * finishAffinity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.text_keluar))
        builder.setCancelable(true)
        builder.setNegativeButton(getString(R.string.text_keluar2)) { dialog, _ ->
            dialog.cancel()
        }
        builder.setPositiveButton(getString(R.string.text_keluar3)) { _, _ ->
            finishAffinity()
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Takes a View parameter so that it fits the form of a click handler, and opens the policy
     * page in whatever app handles ACTION_VIEW.
     */
    fun privacyPolicy(view: View?) {

        val openPolicy = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://policy.example/privacy.html")
        )
        startActivity(openPolicy)
    }
}
