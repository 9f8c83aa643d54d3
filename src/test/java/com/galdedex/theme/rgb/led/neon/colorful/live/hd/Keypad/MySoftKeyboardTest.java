/*
 * Drives MySoftKeyboard as the input method service for a real EditText. start builds the service
 * and binds it to the field as the system would, key feeds key codes followed by the selection
 * update the system would send, and draw renders the keyboard view to a bitmap while recording
 * every string drawn. Tests check the field's text, which Keyboard object the view shows, and
 * whether drawings differ when stored settings change. The keyboard view and layouts are static in
 * MySoftKeyboard and are replaced by each start, so each test reads them right after the start it
 * concerns.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.FontActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SettingActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.ThemeActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Voice.VoiceTyping;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import keyboard.BackgroundImageTarget;
import popup.KeyboardPopup;
import settings.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySoftKeyboardTest {
    /**
     * Set by each start and read by key, so key always edits the field made by the latest start.
     */
    public static EditText field;

    /** Starts the service as the system does for a focused field of the type, and shows its window. */
    public static MySoftKeyboard start(int inputType) {
        return start(inputType, EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    public static MySoftKeyboard start(int inputType, int imeOptions) {
        // The host activity has window focus so the EditText can take focus and give an input
        // connection.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        activity.setContentView(field);
        field.requestFocus();
        MySoftKeyboard service = Robolectric.buildService(MySoftKeyboard.class).create().get();
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the field's input type and IME options, which
        // startInput passes to the service to choose its layout.
        InputConnection connection = field.onCreateInputConnection(info);
        info.packageName = activity.getPackageName();
        // The system gives the keyboard's window its token (attachToken's part that runs here).
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        InputMethod method = (InputMethod) service.onCreateInputMethodInterface();
        method.bindInput(new InputBinding(connection, null, 0, 0));
        // bindInput comes before startInput, in the system's order; showWindow then builds the
        // input view, which is where the stored settings are read.
        method.startInput(connection, info);
        service.showWindow(true);
        return service;
    }

    /** A key from the keyboard, then the selection update the system sends after the edit. */
    public static void key(MySoftKeyboard service, int... codes) {
        for (int code : codes) {
            service.onKey(code, null);
            shadowOf(Looper.getMainLooper()).idle();
            Editable text = field.getText();
            int end = Selection.getSelectionEnd(text);
            // Reports a collapsed cursor at the current selection end together with the composing
            // span bounds, as the system would after each edit.
            service.onUpdateSelection(end, end, end, end, BaseInputConnection.getComposingSpanStart(text),
                    BaseInputConnection.getComposingSpanEnd(text));
        }
    }

    /**
     * Cleared at each draw, so it holds only the strings of the latest drawing.
     */
    static final List<String> texts = new ArrayList<>();

    static Bitmap draw() {
        texts.clear();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1000, Bitmap.Config.ARGB_8888);
        // onDraw is called directly on a Canvas subclass that records every drawText call, so
        // tests can check labels such as a language code on the mode key.
        MySoftKeyboard.keyboardView.onDraw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return bitmap;
    }

    static void set(String key, int value) {
        // PreferenceUtils.putInt takes the value before the context and key.
        PreferenceUtils.putInt(value, RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void typesLettersSpaceShiftDigitsDeleteAndEnter() {
        MySoftKeyboard service = start(TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE);
        // Traced: "hi" is typed, the tab adds nothing, a space follows, shift makes 'a' into "A",
        // and -2 switches to symbols. Then "12" is typed, -5 removes the 2, and 10 adds a newline,
        // giving "hi A1\n". Finally -1 on the symbols layout moves to shiftedSymbolKeyboard.
        key(service, 'h', 'i', '\t', ' ', -1, 'a', -2);
        assertSame(MySoftKeyboard.symbolKeyboard, MySoftKeyboard.keyboardView.getKeyboard());
        key(service, '1', '2', -5, 10, -1);
        assertEquals("hi A1\n", field.getText().toString());
        assertSame(service.shiftedSymbolKeyboard, MySoftKeyboard.keyboardView.getKeyboard());
        // A key's output text goes in before the cursor, so typing goes on after it
        service.onText(".com");
        key(service, '1');
        assertEquals("hi A1\n.com1", field.getText().toString());
    }

    @Test
    public void capsModeStartsTheFieldAndShiftTakesEveryPress() {
        MySoftKeyboard service = start(TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // With sentence caps, the first letter and the one after ". " are capitalized
        // automatically, while a shift pressed before 'n' and before 'y' capitalizes just those
        // letters, giving "Hi. Ok New York".
        key(service, 'h', 'i', '.', ' ', 'o', 'k', ' ', -1, 'n', 'e', 'w', ' ', -1, 'y', 'o', 'r', 'k');
        assertEquals("Hi. Ok New York", field.getText().toString());
    }

    @Test
    public void theFirstKeyboardOfAProcessDrawsTheStoredWallpaperAndFont() {
        set("wallpaper_ind", 9);
        set("fontNumber", 3);
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isMyFont", true);
        // A new process starts with the static settings at their defaults.
        MySoftKeyboard.wallpaperIndex = 0;
        MySoftKeyboard.fontNumber = 0;
        MySoftKeyboard.customFontEnabled = false;
        start(TYPE_CLASS_TEXT);
        Bitmap first = draw();
        start(TYPE_CLASS_TEXT);
        assertTrue(first.sameAs(draw()));
    }

    @Test
    public void phoneAndNumberFieldsGetTheirLayoutsAndEnterShowsTheAction() {
        // Phone fields get phoneKeyboard, number fields get the symbols layout, and a text field
        // with IME_ACTION_SEND labels its enter key "Send".
        MySoftKeyboard service = start(InputType.TYPE_CLASS_PHONE);
        assertSame(service.phoneKeyboard, MySoftKeyboard.keyboardView.getKeyboard());
        start(InputType.TYPE_CLASS_NUMBER);
        assertSame(MySoftKeyboard.symbolKeyboard, MySoftKeyboard.keyboardView.getKeyboard());
        service = start(TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEND);
        assertEquals("Send", String.valueOf(service.qwertyKeyboard.enterKey.label));
    }

    @Test
    public void languagesTypeTheirOwnLettersAndTheModeKeyShowsTheirCode() {
        // Each pair is a stored inputLangvg value and a letter that layout types; codes holds the
        // label expected on the mode key once -2 has been pressed. After the loop, service is the
        // Arabic one.
        int[][] languages = {{0, 'q'}, {34, 'ы'}, {3, 'ض'}};
        String[] codes = {"abc", "ru", "ar"};
        MySoftKeyboard service = null;
        for (int i = 0; i < languages.length; i++) {
            set("inputLangvg", languages[i][0]);
            service = start(TYPE_CLASS_TEXT);
            key(service, languages[i][1]);
            assertEquals(String.valueOf((char) languages[i][1]), field.getText().toString());
            key(service, -2);
            draw();
            assertTrue(texts.contains(codes[i]));
        }
        // Arabic swaps to its alt layout on shift, and back.
        key(service, -2, -1);
        assertSame(service.altKeyboard, MySoftKeyboard.keyboardView.getKeyboard());
        key(service, -1);
        assertSame(service.qwertyKeyboard, MySoftKeyboard.keyboardView.getKeyboard());
    }

    @Test
    public void wallpaperFontSizeKeyboardSizeAndRoundnessChangeTheDrawing() {
        String[] settings = {"wallpaper_ind", "font_size", "keyboardSize", "roundness"};
        // Each setting is changed alone from its base value and restored afterwards, so a
        // differing drawing can only come from that one setting; for example, keyboardSize goes
        // from 100 to 60.
        int[] base = {0, 10, 100, 4}, changed = {5, 20, 60, 20};
        for (int i = 0; i < 4; i++) set(settings[i], base[i]);
        start(TYPE_CLASS_TEXT);
        Bitmap plain = draw();
        for (int i = 0; i < 4; i++) {
            set(settings[i], changed[i]);
            start(TYPE_CLASS_TEXT);
            assertFalse(settings[i], plain.sameAs(draw()));
            set(settings[i], base[i]);
        }
    }

    @Test
    public void popupKeyShowsEmojiThatAreTypedAndBackClosesIt() {
        MySoftKeyboard service = start(TYPE_CLASS_TEXT);
        // -101 opens the emoji popup; clicking its first child types EMOJIS[0] and leaves the
        // popup open, so 'n' lands after the emoji.
        key(service, 'y', 'e', 's', -101);
        assertTrue(service.keyboardPopup.isShowing() && KeyboardPopup.popupVisible);
        ((ViewGroup) service.keyboardPopup.getContentView()).getChildAt(0).performClick();
        key(service, 'n');
        assertEquals("yes" + KeyboardPopup.EMOJIS[0] + "n", field.getText().toString());
        TextView item = (TextView) ((ViewGroup) service.keyboardPopup.getContentView()).getChildAt(1);
        item.setText(null); // cleared as any text view is
        assertEquals("", item.getText().toString());
        // The back key must close both the popup window and the static popupVisible flag.
        service.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(service.keyboardPopup.isShowing() || KeyboardPopup.popupVisible);
    }

    @Test
    public void toolbarButtonsOpenTheirScreens() {
        start(TYPE_CLASS_TEXT);
        int[] buttons = {R.id.keypadVoiceButton, R.id.keypadSettingsButton, R.id.keypadFontButton,
                R.id.keypadLanguageButton, R.id.keypadThemeButton};
        Class<?>[] screens = {VoiceTyping.class, SettingActivity.class, FontActivity.class,
                LanguageActivityNew.class, ThemeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The toolbar buttons are found from the keyboard view's root view, not inside the
            // keyboard view itself.
            MySoftKeyboard.keyboardView.getRootView().findViewById(buttons[i]).performClick();
            // The screens are started from the service, so their intents are recorded on the
            // application rather than on an activity.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }

    /** Loads the image through Glide as the view does, and draws the keyboard once it is shown. */
    static Bitmap drawWithBackground(int image) throws InterruptedException {
        LatinKeyboardView view = MySoftKeyboard.keyboardView;
        Drawable before = view.backgroundDrawable;
        view.setBackgroundImageResource(image);
        // The image loads off the main thread. The loop polls up to 200 times at 10 ms each, about
        // 2 seconds, and idles the looper so the main-thread callback can swap the drawable. It
        // stops as soon as the drawable changes.
        for (int i = 0; i < 200 && view.backgroundDrawable == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.backgroundDrawable instanceof BitmapDrawable);
        return draw();
    }

    @Test
    public void backgroundImageResourceIsDrawnUntilItsLoadIsCleared() throws InterruptedException {
        set("wallpaper_ind", 0); // no moving gradient, so one drawing can be compared with another
        start(TYPE_CLASS_TEXT);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap stored = draw();
        Bitmap third = drawWithBackground(R.drawable.wallpaper_3);
        assertFalse(stored.sameAs(third));
        assertFalse(third.sameAs(drawWithBackground(R.drawable.wallpaper_12)));
        // Clearing the load through the view's target must bring back the drawing made before any
        // image was set.
        new BackgroundImageTarget(MySoftKeyboard.keyboardView).onLoadCleared(null);
        assertTrue(stored.sameAs(draw()));
    }
}
