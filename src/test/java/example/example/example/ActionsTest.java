/*
 * Opens a sign's horoscope and checks the four actions on it: speaking, sharing to WhatsApp,
 * sharing through a chooser, and copying. Each action must carry the text on screen, and the share
 * actions must also carry the period label. A second test covers the toast fallbacks for a
 * text-to-speech engine that failed to start and for WhatsApp not being installed.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import hindi.daily.rashifal2018.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActionsTest extends AppTest {

    @Test
    public void speakWhatsappShareAndCopy() {
        MainActivity activity = launch();
        // Captures the label and text after loading finishes, so each later assertion compares
        // against what the user actually saw.
        TextView text = HoroscopeTest.openSign(activity, R.id.ariesLV);
        String label = ((TextView) activity.findViewById(R.id.duration)).getText().toString();
        String shown = text.getText().toString();

        // Calls the TextToSpeech init callback directly. On success the app must set Hindi (India)
        // as the speech language.
        activity.onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("hi", "IN"), shadowOf(MainActivity.tts).getCurrentLanguage());
        click(activity.findViewById(R.id.speak));
        assertEquals(shown, shadowOf(MainActivity.tts).getLastSpokenText());

        click(activity.findViewById(R.id.whatsapp));
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // WhatsApp receives the label wrapped in asterisks, a newline, then the text. The generic
        // share below uses the bare label.
        assertEquals("*" + label + "*\n" + shown, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        click(activity.findViewById(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent, so its subject and text are read from the
        // nested EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("My Horoscope", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(label + "\n" + shown, share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is checked as well as its text.
        assertEquals("Horoscope", clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unsupportedSpeechAndMissingWhatsappShowToasts() {
        MainActivity activity = launch();
        HoroscopeTest.openSign(activity, R.id.ariesLV);
        // An init error must leave speaking disabled, so the tap below only shows a toast.
        activity.onInit(TextToSpeech.ERROR);
        click(activity.findViewById(R.id.speak));
        assertEquals("Your phone does not support Speaking", ShadowToast.getTextOfLatestToast());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // drives the WhatsApp-missing branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity.findViewById(R.id.whatsapp));
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
    }
}
