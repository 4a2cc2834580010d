/*
 * The game's three sounds, synthesised once into static AudioTracks: the rattle of a roll, the
 * tick of each of the last five seconds and the bell at 0:00. There are no audio files.
 */
package app.sound

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin
import kotlin.random.Random

class SoundGenerator {
    /** The dice rattling in the tray. */
    @JvmField val rollSound: AudioTrack = staticTrack(rattle())

    /** A short tick. */
    @JvmField val tickSound: AudioTrack = staticTrack(tone(0.05, 0.6, 1500.0))

    /** The bell that ends a round. */
    @JvmField val bellSound: AudioTrack = staticTrack(tone(1.4, 0.5, 880.0, 1320.0, 1760.0))

    fun release() {
        rollSound.release()
        tickSound.release()
        bellSound.release()
    }

    companion object {
        private const val RATE = 22050

        /** Plays a track again from its start, stopping it first if it is still playing. */
        @JvmStatic
        fun replayTrack(track: AudioTrack) {
            if (track.state != AudioTrack.STATE_INITIALIZED) return
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) track.stop()
            track.reloadStaticData()
            track.play()
        }

        private fun staticTrack(samples: ShortArray): AudioTrack {
            val track = AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build()
                )
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(samples.size * 2)
                .build()
            // written as little-endian bytes: Robolectric's AudioTrack takes only byte writes
            val bytes = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
            bytes.asShortBuffer().put(samples)
            track.write(bytes.array(), 0, samples.size * 2)
            return track
        }

        /** A decaying sum of sines: [seconds] long, fading to [decay] of its level each tenth of a second. */
        private fun tone(seconds: Double, decay: Double, vararg frequencies: Double): ShortArray {
            val samples = ShortArray((seconds * RATE).toInt())
            val fall = Math.log(decay) * 10
            for (i in samples.indices) {
                val t = i.toDouble() / RATE
                var sum = 0.0
                frequencies.forEachIndexed { k, f -> sum += sin(2 * PI * f * t) / (k + 1) }
                samples[i] = (sum / frequencies.size * exp(fall * t) * 20000).toInt().toShort()
            }
            return samples
        }

        /** About a third of a second of dice knocking together: short noise bursts at uneven gaps. */
        private fun rattle(): ShortArray {
            val samples = ShortArray(RATE * 35 / 100)
            val random = Random(25)
            var start = 0
            while (start < samples.size) {
                val length = RATE / 200 + random.nextInt(RATE / 200)
                val level = 6000 + random.nextInt(12000)
                for (i in 0 until length) {
                    if (start + i >= samples.size) break
                    val fade = 1.0 - i.toDouble() / length
                    samples[start + i] = (random.nextInt(-level, level) * fade).toInt().toShort()
                }
                start += length + random.nextInt(RATE / 40)
            }
            return samples
        }
    }
}
