/*
 * Runs one voice-input round trip. onCreate maps MySoftKeyboard.inputLanguageId to a language tag,
 * builds a RECOGNIZE_SPEECH intent with it and starts it for result with request code 100, or
 * shows a toast when nothing can handle it. onActivityResult stores the first recognized string
 * under "myvoice" in the "MyPref" preferences, together with a "yess" marker. It then finishes the
 * activity. The editor field is created in onCreate and used in onActivityResult, so the result
 * path relies on onCreate having run first.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Voice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

public class VoiceTyping extends AppCompatActivity {



    public Intent speechIntent;
    /**
     * Editor over the "MyPref" file, made once in onCreate and reused when the speech result
     * arrives.
     */
    public SharedPreferences.Editor editor;
    /**
     * Sent as both the language and the language-preference extra; it stays null when
     * inputLanguageId is outside 0 to 42, since the switch has no default.
     */
    public String language;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used in onCreate; other codes pass through untouched.
        if (requestCode == 100) {
            // -1 is Activity.RESULT_OK, so text is stored only on success, while a cancelled
            // request still finishes the activity.
            if (resultCode == -1 && data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                // Only the first entry of the result list is kept; any other candidates are
                // dropped.
                this.editor.putString("myvoice", results.get(0));
                this.editor.putString("yess", "123");
                this.editor.apply();
                this.editor.commit();
            }
            // Finishes for any result with code 100, so the caller reads "myvoice" after this
            // activity closes.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492903);
        // Mode 0 is MODE_PRIVATE, the same as the constant used for "MyPrefsFile" below.
        SharedPreferences myprefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        this.editor = myprefs.edit();
        this.editor.apply();
        this.editor.commit();
        getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().apply();
        // Each keyboard language index maps to one tag, e.g. 13 gives
        // String.valueOf(Locale.FRENCH), which is "fr".
        switch (MySoftKeyboard.inputLanguageId) {
            case 0:
                this.language = "en-En";
                break;
            case 1:
                this.language = "ur-PK";
                break;
            case 2:
                this.language = "hi-HI";
                break;
            case 3:
                this.language = "ar-AR";
                break;
            case 4:
                this.language = "be-BY";
                break;
            case 5:
                this.language = "bg-BG";
                break;
            case 6:
                this.language = "ca";
                break;
            case 7:
                this.language = "hr";
                break;
            case 8:
                this.language = "cs";
                break;
            case 9:
                this.language = "da";
                break;
            case 10:
                this.language = "nl";
                break;
            case 11:
                this.language = "et";
                break;
            case 12:
                this.language = "fi";
                break;
            case 13:
                this.language = String.valueOf(Locale.FRENCH);
                break;
            case 14:
                this.language = "ka";
                break;
            case 15:
                this.language = "de";
                break;
            case 16:
                this.language = "el";
                break;
            case 17:
                this.language = "iw";
                break;
            case 18:
                this.language = "hu";
                break;
            case 19:
                this.language = "is";
                break;
            case 20:
                this.language = "in";
                break;
            case 21:
                this.language = "it";
                break;
            case 22:
                this.language = "ja";
                break;
            case 23:
                this.language = "ky";
                break;
            case 24:
                this.language = "kor";
                break;
            case 25:
                this.language = "lv";
                break;
            case 26:
                this.language = "lt";
                break;
            case 27:
                this.language = "mk";
                break;
            case 28:
                this.language = "ms";
                break;
            case 29:
                this.language = "no";
                break;
            case 30:
                this.language = "fa";
                break;
            case 31:
                this.language = "pl";
                break;
            case 32:
                this.language = "pt";
                break;
            case 33:
                this.language = "rom";
                break;
            case 34:
                this.language = "ru";
                break;
            case 35:
                this.language = "sr";
                break;
            case 36:
                this.language = "sk";
                break;
            case 37:
                this.language = "es";
                break;
            case 38:
                this.language = "sv";
                break;
            case 39:
                this.language = "tgl";
                break;
            case 40:
                this.language = "th";
                break;
            case 41:
                this.language = "tr";
                break;
            case 42:
                this.language = "vi";
                break;
        }
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        this.speechIntent = intent;
        // The same value goes into the language preference and language extras; the recognizer
        // takes free-form speech.
        intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", this.language);
        this.speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        this.speechIntent.putExtra("android.speech.extra.LANGUAGE", this.language);
        try {
            // resolveActivity checks for a handler before launching, and the catch still covers a
            // launch that fails.
            if (this.speechIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(this.speechIntent, 100);
            } else {
                // Toast duration 0 is Toast.LENGTH_SHORT; here the activity is not finished.
                Toast.makeText(this, "your device don't support voice Input", 0).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(2131886380), 0).show();
        }
    }
}
