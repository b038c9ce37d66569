/**
 * Stand-in for the iFlytek speech synthesizer (not served). No audio here: startSpeaking logs the text
 * (tag "Speech") and reports the utterance as begun and completed on the main looper.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechSynthesizer() {
    }

    /** The app passes no init listener (null). */
    public static SpeechSynthesizer createSynthesizer(Context context, Object listener) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        Log.i("Speech", text);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
                listener.onCompleted(null);
            }
        });
        return 0;
    }
}
