/*
 * The app's one activity: reads the settings, makes the sounds, starts loading the dictionary
 * and shows the app's root composable.
 */
package dev.boggle.practice

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.scan.DefinitionContent
import app.scan.Settings
import app.sound.SoundGenerator
import boggle.loadDictionary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    lateinit var sounds: SoundGenerator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = Settings(this)
        sounds = SoundGenerator()
        lifecycleScope.launch(Dispatchers.IO) { loadDictionary(assets) }
        val root = DefinitionContent(settings, 0, this)
        setContent { root.invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        sounds.release()
    }
}
