package com.cyleria.limited.rsm;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads a text aloud with the system's text-to-speech engine; destroy() frees the engine.
 */
public class NexAutoTextToVoice {

    private static TextToSpeech tts;

    public static void speak(Context context, final String text, final Locale locale) {
        destroy();
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS && tts != null) {
                tts.setLanguage(locale != null ? locale : Locale.getDefault());
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "NexAutoTextToVoice");
            }
        });
    }

    public static void destroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }
}
