/*
 * Implements an Android input method that draws an on-screen keyboard, turns key presses into text
 * for the focused app, and offers word suggestions while the user types. Key codes arrive through
 * onKey from the keyboard view, or through onKeyDown from hardware keys. Letters and digits
 * collect in the shared composingText buffer, which updateSuggestions sends to the app as
 * composing text and matches against a prefix trie and a table of saved words; other keys commit
 * the buffer and the character, and a space saves the word. updateKeyboardLayout builds the
 * layouts from the language and size settings, onStartInput picks one for each field's input
 * class, and onStartInputView puts it on screen. Many fields are static, so other classes of the
 * keyboard share the view, the layouts and the settings through them.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad;

import support.WordDatabase;

import settings.PreferenceUtils;

import tasks.DictionaryLoader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import themes.ThemeRegistry;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.FontActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SettingActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.ThemeActivity;

import lexicon.Dictionary;

import popup.KeyboardPopup;

import keyboard.ThemedKeyboard;
import keyboard.SuggestionCaseMatcher;
import keyboard.KeyClickListener;

import suggestions.SuggestionStripView;
import suggestions.TrieNode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The service is its own listener for key actions from the keyboard view, for view clicks, and for
 * preference and checkbox changes, so every input event ends up in the methods below. instance
 * points to the service that was created last, and the static fields beside it are read from
 * outside without a reference to the service.
 */
@SuppressLint("NewApi")
public class MySoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The word being typed. It is static, so every instance shares one buffer. It is emptied in
     * onStartInput, onFinishInput, pickSuggestion, handleBackspace (when one character is left),
     * and onUpdateSelection when the cursor leaves the composing region.
     */
    public static final StringBuilder composingText = new StringBuilder();
    /**
     * updateSuggestions appends each batch of prefix-matched saved words here. This class only
     * adds to the list, so a word matched on several keystrokes appears once per match.
     */
    public static final ArrayList wordHistory = new ArrayList();
    public static boolean vibrationEnabled;
    /**
     * Set by createKeyboardView and replaced each time a new input view is inflated. Code that
     * holds an older reference keeps pointing at a view that is no longer shown.
     */
    public static LatinKeyboardView keyboardView;
    public static boolean predictionEnabled;
    /**
     * Resource id of the letter layout, chosen by updateKeyboardLayout from inputLanguageId. onKey
     * with code -200 also overwrites it.
     */
    public static int currentThemeId;
    public static ThemedKeyboard symbolKeyboard;
    public static int wallpaperIndex;
    public static int fontNumber = 0;
    public static int inputLanguageId = 0;
    public static boolean customFontEnabled = false;
    /**
     * Percentage scale for every layout. Each ThemedKeyboard gets keyboardSize / 100.0f, so 100
     * gives 1.0 and 80 gives 0.8.
     */
    public static int keyboardSize = 100;
    public static MySoftKeyboard instance = null;
    public static Vibrator vibratorService = null;
    /**
     * Preview setting applied by onPress to ordinary keys. onRelease turns the preview off again
     * after each key.
     */
    public static boolean previewEnabled = false;
    public static AudioManager audioManager = null;
    public static int roundness = 4;
    public static int fontSize = 10;
    public static int opacity = 255;
    /**
     * On only for auto-complete fields in fullscreen mode (set in onStartInput). While it is on,
     * updateCandidates does nothing, the strip is filled from the app's completions in
     * onDisplayCompletions, and pickCompletion commits a CompletionInfo.
     */
    public boolean completionsEnabled;
    /**
     * Read from the "prefAutoComplate" key. When true, a separator key commits the first strip
     * entry instead of the raw buffer.
     */
    public boolean autoCompleteEnabled;
    /**
     * Width seen by onInitializeInterface on its last rebuild. It is compared with getMaxWidth so
     * the layouts are rebuilt only when the width changes.
     */
    public int lastMaxWidth;
    /**
     * Packed meta-key state passed through MetaKeyKeyListener in onKeyDown and onKeyUp.
     * onStartInput zeroes it unless the same field is restarting.
     */
    public long metaState;
    public ThemedKeyboard currentKeyboard;
    /**
     * Loaded from resources in onCreate. onKey commits a key's character directly when the
     * character occurs in this string and not in punctuationChars.
     */
    public String shiftableChars;
    public String punctuationChars;
    /**
     * Points back to this service (set in onCreate). saveWord uses it as the context for the
     * WordDatabase it opens.
     */
    public MySoftKeyboard service;
    public WordDatabase wordDatabase;
    public final Boolean transliterationEnabled = Boolean.FALSE;
    /**
     * Starts as FALSE. It is set TRUE by a character key and FALSE by delete, space, picks and
     * language reloads. updateViewVisibility shows keyboardContainer, which holds the suggestion
     * strip, when it is TRUE, and shows suggestionContainer instead when it is FALSE.
     */
    public Boolean candidateMode = transliterationEnabled;
    /**
     * Created in onCreate. Before layouts are rebuilt, it is dismissed if it is showing.
     */
    public PopupWindow previewWindow;
    /**
     * Text read from the "myvoice" preference in onStartInput. It is committed into the field when
     * the "yess" preference holds "123".
     */
    public String voiceText;
    public ThemedKeyboard qwertyKeyboard;
    public ThemedKeyboard altKeyboard;
    public ThemedKeyboard shiftedSymbolKeyboard;
    public ThemedKeyboard phoneKeyboard;
    public KeyboardPopup keyboardPopup = null;
    public ThemedKeyboard moreSymbolsKeyboard;
    public boolean shifted = false;
    public String inputPackageName;
    public InputMethodManager inputMethodManager;
    /**
     * Editor for the "MyPref" file, obtained once in onCreate and reused by onStartInput,
     * onFinishInput, onKeyDown and onDestroy. The voice-text keys are written and removed through
     * it.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * keyboardContainer receives the suggestion strip in createKeyboardView. The two containers
     * are shown alternately by updateViewVisibility.
     */
    public LinearLayout keyboardContainer;
    public LinearLayout suggestionContainer;
    public SuggestionStripView candidateView;
    /**
     * Last array passed to onDisplayCompletions. pickCompletion indexes into it.
     */
    public CompletionInfo[] completions;
    public boolean vibrateOnKey;
    public boolean soundOnKey;
    public Vibrator vibrator;
    /**
     * Read from "inputLangvg" in the "Keyboard_Pref_" file by reloadLanguage. The transliteration
     * lookup in updateSuggestions needs it to be 1.
     */
    public int inputMode = 0;
    public Dictionary dictionary;
    /**
     * True for text-class fields. It is turned off for the password variations, and turned back on
     * when the field has the auto-complete flag. When it is false, characters are committed one by
     * one and nothing is buffered or suggested.
     */
    public boolean composingEnabled;
    /**
     * One-shot flag. pickCompletion sets "ADD_SPACE" and pickSuggestion clears it after appending
     * a space to the chosen word, or after committing the raw text when there is no such word.
     */
    public String pendingSuggestionAction = "";

    public List currentSuggestions = null;

    /**
     * Holds the saved words that matched the last prefix, followed by the trie words. saveWord
     * checks it so that a word already offered for that prefix is not inserted again.
     */
    public ArrayList dbWords = new ArrayList();

    /**
     * Scans every key except the last one and stops at the first key whose primary code is -1. It
     * clears that key's label so its icon is drawn, and picks one of two drawables from
     * keyboardView.isShifted(). Only keys of currentKeyboard are searched, whichever layout the
     * view is showing.
     */
    public final void updateShiftKeyIcon() {
        List keys = this.currentKeyboard.getKeys();
        for (int i = 0; i < keys.size() - 1; i++) {
            Keyboard.Key key = (Keyboard.Key) keys.get(i);
            keyboardView.invalidateAllKeys();
            if (key.codes[0] == -1) {
                key.label = null;
                if (!keyboardView.isShifted()) {
                    Resources resources = getResources();
                    key.icon = resources.getDrawable(2131165428, null);
                    return;
                } else {
                    Resources resources2 = getResources();
                    key.icon = resources2.getDrawable(2131165429, null);
                    return;
                }
            }
        }
    }

    /**
     * Acts only while the letter layout is on screen. getCursorCapsMode returns nonzero when the
     * app wants a capital at the cursor, for example after ". " in a field that capitalises
     * sentences, and that turns shift on. A missing editor, or one with input type 0, gives 0 and
     * leaves shift off.
     */
    public final void updateShiftState(EditorInfo inputField) {
        if (inputField != null) {
            LatinKeyboardView latinKeyboardView = keyboardView;
            if (latinKeyboardView != null && this.qwertyKeyboard == latinKeyboardView.getKeyboard()) {
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                int cursorCapsMode = (currentInputEditorInfo == null || currentInputEditorInfo.inputType == 0) ? 0 : getCurrentInputConnection().getCursorCapsMode(inputField.inputType);
                keyboardView.setShifted(cursorCapsMode != 0);
                updateShiftKeyIcon();
            }
        }
    }

    /**
     * Opens a fresh WordDatabase on every call. It inserts the word with frequency 100 unless the
     * word is empty or was in dbWords, the list built for the last prefix by updateSuggestions.
     * For example, after typing "hello" that list already holds a saved "hello", so nothing is
     * inserted. The strip is then cleared.
     */
    public final void saveWord(String str) {
        boolean alreadySaved = this.dbWords.contains(str);

        WordDatabase wordDatabase = new WordDatabase(this.service, 28);
        this.wordDatabase = wordDatabase;
        wordDatabase.open();

        if (!str.isEmpty() && !alreadySaved) {
            WordDatabase wordDatabase2 = this.wordDatabase;
            ContentValues contentValues = new ContentValues();
            contentValues.put("words", str);
            contentValues.put("frequency", Integer.valueOf(100));
            Log.i("dic", "insertWord");
            wordDatabase2.database.insert("words", null, contentValues);
        }
        // The close goes through the static sharedDatabase handle, as updateSuggestions does after
        // its query.
        WordDatabase.sharedDatabase.close();
        Log.i("db", "close()");
        setCandidates(null);
    }

    /**
     * Shows exactly one of the two containers. Both containers must already be assigned, which
     * createKeyboardView does before its first call here.
     */
    public final void updateViewVisibility() {
        if (this.candidateMode.booleanValue()) {
            this.suggestionContainer.setVisibility(View.GONE);
            this.keyboardContainer.setVisibility(View.VISIBLE);
        } else {
            this.suggestionContainer.setVisibility(View.VISIBLE);
            this.keyboardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Space (32) and code 19 end the current word. They reset candidateMode and save the buffer
     * when it holds at least two characters, so a one-letter word such as "a" is never learned.
     * Every code, including those two, is then committed as one char. The buffer is not cleared
     * here; callers that went through pickSuggestion have already emptied it.
     */
    public final void commitChar(int code) {
        StringBuilder sb = composingText;
        if (code == 32) {
            this.candidateMode = Boolean.FALSE;
            updateViewVisibility();
            String word = sb.toString();
            if (word.length() > 1) {
                saveWord(word);
            }
        } else if (code == 19) {
            this.candidateMode = Boolean.FALSE;
            updateViewVisibility();
            String word = sb.toString();
            if (word.length() > 1) {
                saveWord(word);
            }
        }
        getCurrentInputConnection().commitText(String.valueOf((char) code), 1);
    }

    /**
     * Commits strip entry i, or the raw buffer when the strip is missing or has no entry at i. For
     * example, with buffer "helo", strip ["hello","help"] and pendingSuggestionAction "ADD_SPACE",
     * index 0 commits "hello " and clears the flag. commitText replaces the composing region that
     * setComposingText put in the field, so the typed letters are not duplicated. Afterwards the
     * buffer is emptied and the strip is refreshed from the empty buffer.
     */
    public final void pickSuggestion(InputConnection inputConnection, int i) {
        StringBuilder sb = composingText;
        if (sb.length() >= 0) {
            List suggestions = this.candidateView != null ? this.candidateView.getSuggestions() : null;
            if (suggestions == null || suggestions.size() <= i) {
                inputConnection.commitText(sb, 1);
                this.pendingSuggestionAction = "";
            } else {
                String str = (String) suggestions.get(i);
                if (Objects.equals(this.pendingSuggestionAction, "ADD_SPACE")) {
                    inputConnection.commitText(str + " ", 1);
                    this.pendingSuggestionAction = "";
                } else {
                    inputConnection.commitText(str, 1);
                }
            }
            sb.setLength(0);
            this.candidateMode = Boolean.FALSE;
            updateViewVisibility();
            updateCandidates();
        }
    }

    public final View createKeyboardView() {
        // Preferences must be read before the view is inflated, because its constructor reads the
        // wallpaper and font settings, and before updateKeyboardLayout, because the layouts are
        // chosen by inputLanguageId and scaled by keyboardSize.
        loadPreferences();
        // The layout is inflated fresh on each call, so the keyboard view, the containers, the
        // popup and the strip are new objects every time. The static keyboardView is repointed at
        // the new view.
        View inflate = getLayoutInflater().inflate(2131492940, null);
        View findViewById = inflate.findViewById(2131296684).findViewById(2131297026);
        keyboardView = (LatinKeyboardView) findViewById;
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setPreviewEnabled(false);
        Context baseContext = getBaseContext();
        SharedPreferences keyboardPrefs = baseContext.getSharedPreferences("Keyboard_Pref_", 0);
        keyboardPrefs.getBoolean("prefKeyPreview", false);
        Context baseContext2 = getBaseContext();
        SharedPreferences keyboardPrefs2 = baseContext2.getSharedPreferences("Keyboard_Pref_", 0);
        // The auto-complete setting is re-read here, so a change takes effect the next time the
        // view is built. onSharedPreferenceChanged also re-reads it.
        this.autoCompleteEnabled = keyboardPrefs2.getBoolean("prefAutoComplate", false);
        loadPredictionPref();
        // Builds every layout and sets currentKeyboard to the letter layout. The letter layout is
        // then shown below.
        updateKeyboardLayout();
        if (this.previewWindow.isShowing()) {
            this.previewWindow.dismiss();
        }
        ThemedKeyboard themedKeyboard = this.qwertyKeyboard;
        this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
        // copyKeyProperties is run on a layout before each setKeyboard in this class, except the
        // -11 and -200 key paths in onKey.
        themedKeyboard.copyKeyProperties();
        keyboardView.setKeyboard(this.qwertyKeyboard);
        // The popup is anchored on the inflated root. onKey with code -101 shows it, and
        // onFinishInput and the back key dismiss it.
        this.keyboardPopup = new KeyboardPopup(inflate, this);
        ((ImageView) inflate.findViewById(2131296637)).setOnClickListener(this);
        inflate.findViewById(2131296645).setOnClickListener(new KeyClickListener(this, 0));
        inflate.findViewById(2131296641).setOnClickListener(new KeyClickListener(this, 1));
        inflate.findViewById(2131296635).setOnClickListener(new KeyClickListener(this, 2));
        inflate.findViewById(2131296636).setOnClickListener(new KeyClickListener(this, 3));
        this.keyboardContainer = (LinearLayout) inflate.findViewById(2131296411);
        this.suggestionContainer = (LinearLayout) inflate.findViewById(2131296685);
        // This must come after both containers are assigned, or updateViewVisibility would
        // dereference null. With candidateMode FALSE at this point, suggestionContainer is shown.
        updateViewVisibility();
        // The strip lives inside keyboardContainer, so it is visible only while candidateMode is
        // TRUE. Width -1 matches the parent, and height -2 wraps the content.
        this.candidateView = new SuggestionStripView(this);
        this.candidateView.setService(this);
        this.candidateView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        this.keyboardContainer.addView(this.candidateView);
        return inflate;
    }

    /**
     * Returns the token of the input method's own window, or null before the dialog or its window
     * exists. It is passed to shouldOfferSwitchingToNextInputMethod before each layout switch.
     */
    public final IBinder getWindowToken() {
        Dialog window = getWindow();
        if (window != null) {
            Window window2 = window.getWindow();
            if (window2 != null) {
                return window2.getAttributes().token;
            }
            return null;
        }
        return null;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == 2131296636) {
            Intent intent = new Intent(this, LanguageActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view.getId() == 2131296635) {
                Intent intent2 = new Intent(this, FontActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            } else if (view.getId() == 2131296637) {
                Intent intent3 = new Intent(this, ThemeActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
            } else if (view.getId() == 2131296668) {
                Intent intent4 = new Intent(this, SettingActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent4);
            }
        if (view.getId() == 2131296636) {
            Intent intent4 = new Intent(this, LanguageActivity.class);
            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent4);
        }
    }

    @Override // android.inputmethodservice.InputMethodService
    public final void onComputeInsets(InputMethodService.Insets insets) {
        super.onComputeInsets(insets);
        if (!isFullscreenMode()) {
            insets.contentTopInsets = insets.visibleTopInsets;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The popup window and the system services are created once per service. Later methods use
        // these objects without null checks.
        this.previewWindow = new PopupWindow();
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Every MyPref read and write in this class goes through prefs and the editor stored here.
        // The editor is created once and reused.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", 0);
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        this.prefsEditor = edit;
        edit.apply();
        this.prefsEditor.commit();
        this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        this.shiftableChars = getResources().getString(2131886393);
        this.punctuationChars = getResources().getString(2131886379);
        instance = this;
        ThemeRegistry.register(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        vibratorService = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The dictionary is static, so only the first service in a process loads it. The empty
        // trie root is attached before the loader starts. Dictionary.loaded is assigned straight
        // after execute, so any instance reuses the same object, and how full its trie is depends
        // on the loader's progress.
        if (Dictionary.loaded == null) {
            InputStream openRawResource = getResources().openRawResource(2131820544);
            Dictionary dictionary = new Dictionary(19);
            dictionary.root = new TrieNode(null);
            new DictionaryLoader(1, dictionary).execute(new InputStream[]{openRawResource});
            Dictionary.loaded = dictionary;
        }
        this.dictionary = Dictionary.loaded;
        this.service = this;
        this.wordDatabase = new WordDatabase(this, 28);
    }

    @Override // android.inputmethodservice.InputMethodService
    public final View onCreateInputView() {
        // Resetting candidateMode means the new view opens with suggestionContainer shown and the
        // strip's container hidden.
        this.candidateMode = Boolean.FALSE;
        wallpaperIndex = PreferenceUtils.getInt(getApplicationContext(), "wallpaper_ind");
        fontSize = PreferenceUtils.getInt(this, "font_size");
        keyboardSize = PreferenceUtils.getInt(this, "keyboardSize");
        roundness = PreferenceUtils.getInt(getBaseContext(), "roundness");
        opacity = PreferenceUtils.getInt(getBaseContext(), "opacity");
        fontNumber = PreferenceUtils.getInt(getBaseContext(), "fontNumber");
        // The settings read here are read again by loadPreferences inside createKeyboardView, so
        // the later values are the ones used.
        inputLanguageId = PreferenceUtils.getInt(getBaseContext(), "inputLangvg");
        customFontEnabled = PreferenceUtils.getBoolean(getBaseContext(), "isMyFont");
        PreferenceUtils.getBoolean(getBaseContext(), "prediction");
        return createKeyboardView();
    }

    @Override
    public final void onCurrentInputMethodSubtypeChanged(InputMethodSubtype inputMethodSubtype) {
        // A subtype change reloads the transliteration mode, clears the strip, and then rebuilds
        // the layouts and the whole input view. createKeyboardView runs updateKeyboardLayout
        // again, so the layout objects shown are the ones that call creates.
        setCandidatesViewShown(true);
        reloadLanguage();
        if (this.previewWindow.isShowing()) {
            this.previewWindow.dismiss();
        }
        updateKeyboardLayout();
        ThemedKeyboard themedKeyboard = new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
        this.qwertyKeyboard = themedKeyboard;
        this.currentKeyboard = themedKeyboard;
        setInputView(createKeyboardView());
        LatinKeyboardView latinKeyboardView = keyboardView;
        if (latinKeyboardView != null) {
            latinKeyboardView.invalidateAllKeys();
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // The pending voice text is dropped when the service is destroyed, so it cannot be
        // committed by a later service instance.
        if (!this.prefsEditor.equals("")) {
            this.prefsEditor.remove("myvoice");
            this.prefsEditor.commit();
            this.prefsEditor.apply();
        }
        super.onDestroy();
    }

    @Override // android.inputmethodservice.InputMethodService, android.view.inputmethod.InputMethod
    public final void onDisplayCompletions(CompletionInfo[] completionInfoArr) {
        if (this.completionsEnabled) {
            this.completions = completionInfoArr;
            if (completionInfoArr == null) {
                setCandidates(null);
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (CompletionInfo completionInfo : completionInfoArr) {
                // Null entries are skipped when building the strip, while the completions array
                // keeps them.
                if (completionInfo != null) {
                    arrayList.add(completionInfo.getText().toString());
                }
            }
            setCandidates(arrayList);
        }
    }

    @Override // android.inputmethodservice.InputMethodService
    public final void onFinishInput() {
        super.onFinishInput();
        // The value 1233 is written by onStartInput right after it commits the voice text. clear()
        // empties the whole MyPref file, including "yess" and "yess1", so the voice text is
        // committed for only one field. For example, "yess" is "123", so the text is committed and
        // "yess1" becomes 1233; when the field closes the file is wiped, and the next field
        // commits nothing.
        if (this.prefs.getInt("yess1", 0) == 1233) {
            this.prefsEditor.remove("myvoice");
            this.prefsEditor.clear();
            this.prefsEditor.commit();
            this.prefsEditor.apply();
        }
        // Ending input drops the unfinished word without committing it and resets to the letter
        // layout. The popup closes so nothing stays on screen over the next app.
        composingText.setLength(0);
        updateCandidates();
        setCandidatesViewShown(false);
        this.currentKeyboard = this.qwertyKeyboard;
        LatinKeyboardView latinKeyboardView = keyboardView;
        if (latinKeyboardView != null) {
            latinKeyboardView.closing();
        }
        KeyboardPopup keyboardPopup = this.keyboardPopup;
        if (keyboardPopup != null) {
            keyboardPopup.dismiss();
        }
    }

    @Override // android.inputmethodservice.InputMethodService
    public final void onInitializeInterface() {
        // The layouts are built on the first call, when none exist yet. After that they are
        // rebuilt only when the maximum width changes, for example from 1080 to 2340 after a
        // rotation. On the first call lastMaxWidth is not stored, so it stays 0 until a later call
        // brings a different width.
        if (this.qwertyKeyboard != null) {
            int maxWidth = getMaxWidth();
            if (maxWidth == this.lastMaxWidth) {
                return;
            }
            this.lastMaxWidth = maxWidth;
        }
        updateKeyboardLayout();
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onKey(int i, int[] iArr) {
        InputConnection currentInputConnection = getCurrentInputConnection();

        // Characters listed in shiftableChars but not in punctuationChars bypass the word buffer.
        // The buffer is committed as typed, then the character is sent, and it is not appended.
        if (this.shiftableChars.contains(String.valueOf((char) i))) {
            if (this.punctuationChars.contains(String.valueOf((char) i))) {
                keyboardView.getKeyboard();
            } else {
                getCurrentInputConnection().commitText(composingText, 1);
                if (i == 10) {
                    // Newline is sent as a key event with code 66, KEYCODE_ENTER, so the app can
                    // run its editor action.
                    sendKeyCode(66);
                } else {
                    // A code outside '0'..'9' (48..57) is committed as text. A digit becomes a key
                    // code instead: '5' is 53, so 53 - 48 + 7 = 12, which is KEYCODE_5.
                    if (i < 48 || i > 57) {
                        getCurrentInputConnection().commitText(String.valueOf((char) i), 1);
                    } else {
                        // Digits are sent as KEYCODE_0..KEYCODE_9
                        sendKeyCode((i - 48) + 7);
                    }
                }
                // Runs after the commit, so an app that capitalises sentences can turn shift on
                // for the next letter.
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (i == -5) {
            // Delete ends candidate mode before editing the buffer. handleBackspace then decides
            // between trimming the buffer and deleting in the field.
            this.candidateMode = Boolean.FALSE;
            handleBackspace();
        } else if (i == -1) {
            LatinKeyboardView latinKeyboardView = keyboardView;
            if (latinKeyboardView != null) {
                Keyboard keyboard = latinKeyboardView.getKeyboard();

                // These languages switch to a separate shifted layout instead of toggling shift
                if (inputLanguageId == 1 || inputLanguageId == 2 ||
                        inputLanguageId == 3 || inputLanguageId == 14 ||
                        inputLanguageId == 24 || inputLanguageId == 22|| inputLanguageId == 40) {
                    // For these languages shift swaps whole layouts. It swaps the letter layout
                    // with altKeyboard, and symbolKeyboard with shiftedSymbolKeyboard, setting
                    // each symbol layout's shift flag to match. A layout that is none of these
                    // four is left as it is.
                    ThemedKeyboard themedKeyboard = this.qwertyKeyboard;
                    ThemedKeyboard themedKeyboard2 = this.altKeyboard;
                    ThemedKeyboard themedKeyboard3 = this.shiftedSymbolKeyboard;
                    if (keyboard == themedKeyboard) {
                        this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                        themedKeyboard2.copyKeyProperties();
                        keyboardView.setKeyboard(this.altKeyboard);
                    } else if (keyboard == themedKeyboard2) {
                        this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                        themedKeyboard.copyKeyProperties();
                        keyboardView.setKeyboard(this.qwertyKeyboard);
                    } else {
                        ThemedKeyboard themedKeyboard4 = symbolKeyboard;
                        if (keyboard == themedKeyboard4) {
                            themedKeyboard4.setShifted(true);
                            this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                            themedKeyboard3.copyKeyProperties();
                            keyboardView.setKeyboard(this.shiftedSymbolKeyboard);
                            themedKeyboard3.setShifted(true);
                            // Both returns here skip updateShiftKeyIcon. That method reads keys of
                            // currentKeyboard, which none of these swaps change.
                            return;
                        } else if (keyboard == themedKeyboard3) {
                            themedKeyboard3.setShifted(false);
                            ThemedKeyboard themedKeyboard5 = symbolKeyboard;
                            this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                            themedKeyboard5.copyKeyProperties();
                            keyboardView.setKeyboard(symbolKeyboard);
                            symbolKeyboard.setShifted(false);
                        }
                    }
                } else if (this.qwertyKeyboard == keyboard) {
                    // For the letter layout, shift is a plain toggle of the layout on screen. The
                    // shifted field keeps the last value.
                    boolean newShifted = !keyboard.isShifted();
                    LatinKeyboardView latinKeyboardView2 = keyboardView;
                    this.shifted = newShifted;
                    keyboard.setShifted(newShifted);
                    latinKeyboardView2.invalidateAllKeys();
                } else {
                    // For other languages, shift on the symbol layouts swaps them the same way.
                    // Any other layout is left unchanged.
                    ThemedKeyboard themedKeyboard6 = symbolKeyboard;
                    ThemedKeyboard themedKeyboard7 = this.shiftedSymbolKeyboard;
                    if (keyboard == themedKeyboard6) {
                        themedKeyboard6.setShifted(true);
                        this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                        themedKeyboard7.copyKeyProperties();
                        keyboardView.setKeyboard(this.shiftedSymbolKeyboard);
                        themedKeyboard7.setShifted(true);
                        return;
                    } else if (keyboard != themedKeyboard7) {
                    } else {
                        themedKeyboard7.setShifted(false);
                        ThemedKeyboard themedKeyboard8 = symbolKeyboard;
                        this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                        themedKeyboard8.copyKeyProperties();
                        keyboardView.setKeyboard(symbolKeyboard);
                        symbolKeyboard.setShifted(false);
                    }
                }
                // Runs after a shift toggle or swap that did not return early, so the shift key's
                // icon on currentKeyboard follows the view's shift state.
                updateShiftKeyIcon();
            }
        } else if (i == -3) {
            // Hides the keyboard and lets the view close its popups. swipeDown does the same.
            requestHideSelf(0);
            keyboardView.closing();
        } else if (i == -2) {
            // Mode change toggles between letters and symbols. From either symbol layout it
            // returns to letters, and from any other layout it opens the unshifted symbol layout.
            LatinKeyboardView latinKeyboardView3 = keyboardView;
            if (latinKeyboardView3 != null) {
                Keyboard keyboard2 = latinKeyboardView3.getKeyboard();
                ThemedKeyboard themedKeyboard9 = symbolKeyboard;
                ThemedKeyboard themedKeyboard10 = this.shiftedSymbolKeyboard;
                if (keyboard2 != themedKeyboard9 && keyboard2 != themedKeyboard10) {
                    this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                    themedKeyboard9.copyKeyProperties();
                    keyboardView.setKeyboard(symbolKeyboard);
                    symbolKeyboard.setShifted(false);
                } else {
                    ThemedKeyboard themedKeyboard11 = this.qwertyKeyboard;
                    this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
                    themedKeyboard11.copyKeyProperties();
                    keyboardView.setKeyboard(this.qwertyKeyboard);
                }
            }
        } else if (i == -101) {
            // The popup spans the full width (-1) at the height of currentKeyboard. Gravity 80 is
            // BOTTOM, so the popup covers the keyboard area, and popupVisible tells other code
            // that it is up.
            if (this.keyboardPopup != null) {
                KeyboardPopup keyboardPopup = this.keyboardPopup;
                keyboardPopup.setWidth(-1);
                this.keyboardPopup.setHeight(this.currentKeyboard.getHeight());
                this.keyboardPopup.showAtLocation(this.keyboardPopup.anchorView, 80, 0, 0);
                KeyboardPopup.popupVisible = true;
                if (instance != null) {
                    LatinKeyboardView latinKeyboardView4 = keyboardView;
                    if (latinKeyboardView4 != null) {
                        latinKeyboardView4.invalidate();
                    }
                }
            }
        } else if (i == -11) {
            // Code -11 sets the layout without copyKeyProperties: alt returns to letters, and any
            // other layout goes to symbols.
            if (this.keyboardView.getKeyboard() == this.altKeyboard) {
                this.keyboardView.setKeyboard(this.qwertyKeyboard);
            } else {
                this.keyboardView.setKeyboard(symbolKeyboard);
            }
        } else {
            if (i == -99998) {
                throw null;
            }
            boolean extendsWord = false;
            if (i == -200) {
                // Code -200 changes currentThemeId and builds two layouts. It switches only when
                // the shown keyboard is moreSymbolsKeyboard, or compares equal under its equals
                // method to one of the two new objects.
                LatinKeyboardView latinKeyboardView5 = keyboardView;
                if (latinKeyboardView5 != null) {
                    currentThemeId = 2132082759;
                    ThemedKeyboard themedKeyboard12 = new ThemedKeyboard(this, 2132082759, keyboardSize / 100.0f);
                    ThemedKeyboard themedKeyboard13 = new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
                    Keyboard keyboard3 = latinKeyboardView5.getKeyboard();
                    if (Objects.equals(keyboard3, themedKeyboard12) || keyboard3 == this.moreSymbolsKeyboard || Objects.equals(keyboard3, themedKeyboard13)) {
                        keyboardView.setKeyboard(themedKeyboard13);
                    }
                }
            } else if (i == 10) {
                // Code 10 reaches this branch only when it is not in shiftableChars. It sends a
                // raw Enter press and release and leaves the buffer untouched.
                currentInputConnection.sendKeyEvent(new KeyEvent(0, 66));
                currentInputConnection.sendKeyEvent(new KeyEvent(1, 66));
            } else {
                // Any other code is a character. candidateMode becomes TRUE, the vibration (15 ms)
                // and click sound are played if enabled, and shift turns a letter upper case, so
                // 'a' (97) becomes 'A' (65).
                this.candidateMode = Boolean.TRUE;
                if (this.vibrateOnKey) {
                    this.vibrator.vibrate(15L);
                }
                if (this.soundOnKey) {
                    ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(0, 0.5f);
                }
                if (isInputViewShown() && keyboardView.isShifted()) {
                    i = Character.toUpperCase(i);
                }
                // Only letters and digits extend the word. Typing 'c', 'a', 't' leaves "cat" in
                // the buffer, with suggestions refreshed after each key. A comma or space ends the
                // word through one of the branches below.
                if (this.composingEnabled) {
                    if (Character.isLetter(i) || Character.isDigit(i)) {
                        extendsWord = true;
                    }
                    if (extendsWord) {
                        StringBuilder sb = composingText;
                        sb.append((char) i);
                        updateSuggestions();
                    } else {
                        // With auto-complete on, the first strip entry replaces the typed word
                        // before the separator is committed. pickSuggestion empties the buffer
                        // first, so commitChar has no word left to save.
                        if (this.autoCompleteEnabled) {
                            pickSuggestion(getCurrentInputConnection(), 0);
                            commitChar(i);
                        } else if (!this.transliterationEnabled.booleanValue() || this.inputMode != 1) {
                            // Without auto-complete the word is committed as typed and then the
                            // separator. The buffer still holds the word when commitChar runs, so
                            // a space after "cat" saves "cat".
                            getCurrentInputConnection().commitText(composingText, 1);
                            commitChar(i);
                        } else {
                            pickSuggestion(getCurrentInputConnection(), 0);
                            commitChar(i);
                        }
                    }
                } else {
                    // In non-composing fields such as passwords, every character is committed at
                    // once and never buffered.
                    commitChar(i);
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keycode, KeyEvent keyEvent) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                // On the first back press the view may consume the event, for example to close its
                // own popup. Otherwise the keyboard popup is dismissed and the pending voice text
                // is removed before the base class handles the key.
                if (keyEvent.getRepeatCount() == 0) {
                    if (keyboardView != null) {
                        if (keyboardView.handleBack()) {
                            return true;
                        }
                        if (keyboardPopup != null) {
                            keyboardPopup.dismiss();
                        }
                    }
                }
                if (!prefsEditor.equals("")) {
                    prefsEditor.remove("myvoice");
                    prefsEditor.commit();
                    prefsEditor.apply();
                }
                break;

            case KeyEvent.KEYCODE_ENTER:
                // Returning false leaves hardware Enter unhandled by the keyboard, so it passes on
                // to the app.
                return false;

            case KeyEvent.KEYCODE_DEL:
                // Hardware delete edits the buffer while a word is being composed. With an empty
                // buffer it falls through to the base class.
                if (composingText.length() > 0) {
                    onKey(-5, null);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_SPACE:
                // Alt+Space types a fixed key sequence
                if ((keyEvent.getMetaState() & 2) != 0) {
                    InputConnection currentInputConnection2 = getCurrentInputConnection();
                    if (currentInputConnection2 != null) {
                        // Alt is cleared on the connection first, so the key events sent next
                        // arrive without the modifier.
                        currentInputConnection2.clearMetaKeyStates(2);
                        sendKeyCode(29);
                        sendKeyCode(42);
                        sendKeyCode(32);
                        sendKeyCode(46);
                        sendKeyCode(43);
                        sendKeyCode(37);
                        sendKeyCode(32);
                        return true;
                    }
                }
                // otherwise handled like any other key
            default:
                if (composingEnabled) {
                    // The meta state is folded into the key so shifted or Alt characters come out
                    // right. adjustMetaAfterKeypress then releases one-shot modifiers after this
                    // key.
                    this.metaState = MetaKeyKeyListener.handleKeyDown(this.metaState, keycode, keyEvent);
                    int unicodeChar = keyEvent.getUnicodeChar(MetaKeyKeyListener.getMetaState(this.metaState));
                    this.metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(this.metaState);
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (unicodeChar != 0 && currentInputConnection != null) {
                        // A set top bit marks a dead (accent) key. The bit is masked off to get
                        // the accent character itself.
                        int deadKeyBit = Integer.MIN_VALUE & unicodeChar;
                        if (deadKeyBit != 0) {
                            unicodeChar &= Integer.MAX_VALUE;
                        }
                        StringBuilder sb = composingText;
                        if (sb.length() > 0) {
                            // If the buffer's last character and the new one combine, the last
                            // character is removed and the combined one is sent instead. For
                            // example, with buffer "ab", a pair (b, x) that composes to y leaves
                            // "a", and y is passed on, so the buffer becomes "ay".
                            int deadChar = KeyEvent.getDeadChar(sb.charAt(sb.length() - 1), unicodeChar);
                            if (deadChar != 0) {
                                sb.setLength(sb.length() - 1);
                                unicodeChar = deadChar;
                            }
                        }
                        // Hardware characters go through the same onKey path as on-screen keys, so
                        // buffering, suggestions and shift apply to both.
                        onKey(unicodeChar, null);
                        return true;
                    }
                }
                break;
        }
        return super.onKeyDown(keycode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (this.composingEnabled) {
            // Key releases are tracked only while composing, matching the presses tracked in
            // onKeyDown.
            this.metaState = MetaKeyKeyListener.handleKeyUp(this.metaState, i, keyEvent);
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public final void onPress(int i) {
        LatinKeyboardView latinKeyboardView = keyboardView;
        // Delete, shift, the popup key, -100, mode change, Enter and space never get a preview.
        // Other keys show one only when previewEnabled is set.
        if (latinKeyboardView != null && i != -5 && i != -1 && i != -101 && i != -100 && i != -2 && i != 10 && i != 32) {
            latinKeyboardView.setPreviewEnabled(previewEnabled);
        }
    }

    @Override
    public final void onRelease(int i) {
        LatinKeyboardView latinKeyboardView = keyboardView;
        if (latinKeyboardView != null && i != -5 && i != -1 && i != -101 && i != -100 && i != -2 && i != 10 && i != 32) {
            latinKeyboardView.setPreviewEnabled(false);
        }
        float width = latinKeyboardView.getResources().getDisplayMetrics().widthPixels;
        Shader.TileMode mode = Shader.TileMode.MIRROR;
        int[] colors = latinKeyboardView.colors;
        // Each release rebuilds the view's horizontal gradient across the screen width, mirrored
        // at the ends. Alpha 255 makes it fully opaque.
        LinearGradient gradient = latinKeyboardView.linearGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, colors, null, mode);
        Paint paint = latinKeyboardView.gradientPaint;
        paint.setShader(gradient);
        paint.setAlpha(255);
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the settings are re-read. Layouts built from the old size or language stay until
        // the next createKeyboardView or onInitializeInterface rebuild.
        loadPreferences();
        Context baseContext = getBaseContext();
        SharedPreferences keyboardPrefs = baseContext.getSharedPreferences("Keyboard_Pref_", 0);
        keyboardPrefs.getBoolean("prefKeyPreview", false);
        Context baseContext2 = getBaseContext();
        SharedPreferences keyboardPrefs2 = baseContext2.getSharedPreferences("Keyboard_Pref_", 0);
        this.autoCompleteEnabled = keyboardPrefs2.getBoolean("prefAutoComplate", false);
        loadPredictionPref();
    }

    /**
     * Runs once per input field. It restores pending voice text, resets the composing state,
     * rebuilds the input view, then picks a layout for the field's class and sets the Enter key.
     */
    @Override
    public final void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        // Any exception while restoring voice text is swallowed, so starting input carries on.
        // This covers the case where no input connection is available yet.
        try {
            this.voiceText = this.prefs.getString("myvoice", "");
            if (this.prefs.getString("yess", "").equals("123")) {
                getCurrentInputConnection().commitText(this.voiceText, 1);
                // The flag 1233 tells onFinishInput to wipe MyPref once this field is done.
                this.prefsEditor.putInt("yess1", 1233);
                this.prefsEditor.apply();
                this.prefsEditor.commit();
            }
        } catch (Exception unused) {
        }
        composingText.setLength(0);
        // Meta state survives only when the same field is restarted (restarting true).
        if (!restarting) {
            this.metaState = 0L;
        }
        this.composingEnabled = false;
        this.completionsEnabled = false;
        this.completions = null;
        // A new input view is built for every field, before the field's layout is picked from it.
        setInputView(createKeyboardView());
        // The input class picks the layout. Phone fields get phoneKeyboard, number and date-time
        // fields get symbolKeyboard, and other non-text classes get a fresh letter layout with
        // caps. These choices overwrite the letter layout set by createKeyboardView.
        int inputClass = editorInfo.inputType & InputType.TYPE_MASK_CLASS;
        if (inputClass != InputType.TYPE_CLASS_TEXT) {
            if (inputClass != InputType.TYPE_CLASS_NUMBER) {
                if (inputClass == InputType.TYPE_CLASS_PHONE) {
                    this.currentKeyboard = this.phoneKeyboard;
                } else if (inputClass != InputType.TYPE_CLASS_DATETIME) {
                    updateKeyboardLayout();
                    updateShiftState(editorInfo);
                } else {
                    this.currentKeyboard = symbolKeyboard;
                }
            } else {
                this.currentKeyboard = symbolKeyboard;
            }
        } else {
            // Text fields rebuild the layouts, which points currentKeyboard at a new letter
            // layout, and turn composing on.
            updateKeyboardLayout();
            loadPredictionPref();
            this.composingEnabled = true;
            int variation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
            // Password (128), visible-password (144) and web-password (224) variations turn
            // composing off, so those characters never enter the buffer, the suggestions or the
            // learned words.
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                this.composingEnabled = false;
            }
            // Email address (32), URI (16) and web email (176) variations only write a log line
            // and are otherwise handled like plain text.
            if (variation == 32 || variation == 16 || variation == 176) {
                Log.e("TAG", "onStartInput: ");
            }
            // The auto-complete flag turns composing back on even after a password variation
            // turned it off. App completions are used only in fullscreen mode.
            if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                this.composingEnabled = true;
                this.completionsEnabled = isFullscreenMode();
            }
            updateShiftState(editorInfo);
        }
        ThemedKeyboard themedKeyboard = this.currentKeyboard;
        Resources resources = getResources();
        Keyboard.Key key = themedKeyboard.enterKey;
        if (key != null) {
            // The NO_ENTER_ACTION bit is kept in the mask, so when it is set no named action
            // matches. For example, IME_ACTION_SEARCH (3) alone shows the search icon, but 3 with
            // 0x40000000 set gets the default icon. Label branches clear the icon and icon
            // branches clear the label, because a key with a label draws the label instead of its
            // icon.
            int action = editorInfo.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            if (action == EditorInfo.IME_ACTION_GO) {
                key.iconPreview = null;
                key.icon = null;
                key.label = resources.getText(2131886204);
            } else if (action == EditorInfo.IME_ACTION_SEARCH) {
                Keyboard.Key key2 = themedKeyboard.enterKey;
                key2.icon = resources.getDrawable(2131165599, null);
                themedKeyboard.enterKey.label = null;
            } else if (action == EditorInfo.IME_ACTION_SEND) {
                key.iconPreview = null;
                key.icon = null;
                key.label = resources.getText(2131886206);
            } else if (action != EditorInfo.IME_ACTION_NEXT) {
                key.icon = resources.getDrawable(2131165412);
                themedKeyboard.enterKey.label = null;
            } else {
                key.iconPreview = null;
                key.icon = null;
                key.label = resources.getText(2131886205);
            }
        }
    }

    /**
     * Every time the view starts, the field's layout is shown with the theme reapplied and any
     * popups closed. The target app's package name is stored.
     */
    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        ThemedKeyboard themedKeyboard = this.currentKeyboard;
        // The layout is set again on each view start, so a theme change made while the keyboard
        // was hidden is applied before it appears.
        this.inputMethodManager.shouldOfferSwitchingToNextInputMethod(getWindowToken());
        themedKeyboard.copyKeyProperties();
        keyboardView.setKeyboard(this.currentKeyboard);
        // The field's caps mode applies once its layout is on screen.
        updateShiftState(editorInfo);
        // Reloads the background picture each time, then closes any leftover popups from the last
        // field.
        keyboardView.loadBackgroundBitmap();
        keyboardView.closing();
        this.inputPackageName = editorInfo.packageName;
    }

    @Override
    public final void onText(CharSequence charSequence) {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection == null) {
            return;
        }
        // The batch edit groups the pending-word pick and the inserted text into one change for
        // the app. The typed word, or the first suggestion, lands before the text.
        currentInputConnection.beginBatchEdit();
        pickSuggestion(currentInputConnection, 0);
        currentInputConnection.commitText(charSequence, 1);
        currentInputConnection.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        StringBuilder sb = composingText;
        // Nothing is done when the buffer is empty, or when the selection is collapsed exactly at
        // the end of the composing region (newSelStart == newSelEnd == candidatesEnd).
        if (sb.length() <= 0 || (newSelStart == candidatesEnd && newSelEnd == candidatesEnd)) {
            return;
        }
        // The cursor moved away from the word, for example because the user tapped earlier in the
        // text. The buffer is dropped, and finishComposingText leaves the typed letters in the
        // field as plain text.
        sb.setLength(0);
        updateCandidates();
        InputConnection currentInputConnection2 = getCurrentInputConnection();
        if (currentInputConnection2 != null) {
            currentInputConnection2.finishComposingText();
        }
    }

    public final void handleBackspace() {
        StringBuilder sb = composingText;
        int length = sb.length();
        // With "cat" in the buffer, one delete leaves "ca" and refreshes the composing text and
        // suggestions.
        if (length > 1) {
            sb.delete(length - 1, length);
            updateSuggestions();
        } else if (length > 0) {
            // With one character left, the empty commit replaces the composing region, which
            // removes that character from the field as well as from the buffer.
            sb.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateViewVisibility();
        } else {
            // With nothing buffered, key code 67 (KEYCODE_DEL) is sent, so the app deletes the
            // character before the cursor.
            sendKeyCode(67);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Sends a press (action 0) then a release (action 1) for the code. A current input connection
     * is required.
     */
    public final void sendKeyCode(int i) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(0, i));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(1, i));
    }

    public final void loadPredictionPref() {
        Context baseContext = getBaseContext();
        SharedPreferences keyboardPrefs = baseContext.getSharedPreferences("Keyboard_Pref_", 0);
        // Read from the "Keyboard_Pref_" file with default false. updateSuggestions skips the trie
        // and saved-word lookup while it is false.
        predictionEnabled = keyboardPrefs.getBoolean("prediction", false);
    }

    @Override
    public final void swipeDown() {
        requestHideSelf(0);
        keyboardView.closing();
    }

    @Override
    public final void swipeLeft() {
        handleBackspace();
    }

    @Override
    public final void swipeRight() {
        // A right swipe accepts the app's first completion, but only while completions are in use.
        if (this.completionsEnabled) {
            pickCompletion(0);
        }
    }

    @Override
    public final void swipeUp() {
    }

    /**
     * Refreshes feedback options and the static look, size and language settings from
     * PreferenceUtils. It must run before updateKeyboardLayout, which reads inputLanguageId and
     * keyboardSize.
     */
    public final void loadPreferences() {
        this.vibrateOnKey = PreferenceUtils.getBoolean(getBaseContext(), "vibration");
        this.soundOnKey = PreferenceUtils.getBoolean(getBaseContext(), "prefSound");
        wallpaperIndex = PreferenceUtils.getInt(getBaseContext(), "wallpaper_ind");
        fontSize = PreferenceUtils.getInt(getBaseContext(), "font_size");
        keyboardSize = PreferenceUtils.getInt(getBaseContext(), "keyboardSize");
        roundness = PreferenceUtils.getInt(getBaseContext(), "roundness");
        opacity = PreferenceUtils.getInt(getBaseContext(), "opacity");
        fontNumber = PreferenceUtils.getInt(getBaseContext(), "fontNumber");
        inputLanguageId = PreferenceUtils.getInt(getBaseContext(), "inputLangvg");
        customFontEnabled = PreferenceUtils.getBoolean(getBaseContext(), "isMyFont");
        PreferenceUtils.getBoolean(getBaseContext(), "prediction");
    }

    public final void pickCompletion(int i) {
        // A valid index in completion mode commits the app's CompletionInfo and clears the strip
        // by hand. Any other call, including an out-of-range index, asks pickSuggestion to commit
        // strip entry i followed by a space.
        if (this.completionsEnabled && this.completions != null && i >= 0 && i < this.completions.length) {
            CompletionInfo completionInfo = this.completions[i];
            getCurrentInputConnection().commitCompletion(completionInfo);
            SuggestionStripView suggestionStripView = this.candidateView;
            if (suggestionStripView != null) {
                suggestionStripView.suggestions = SuggestionStripView.EMPTY_LIST;
                suggestionStripView.touchX = -1;
                suggestionStripView.selectedIndex = -1;
                suggestionStripView.invalidate();
            }
            updateShiftState(getCurrentInputEditorInfo());
        } else if (composingText.length() >= 0) {
            this.pendingSuggestionAction = "ADD_SPACE";
            pickSuggestion(getCurrentInputConnection(), i);
        }
    }

    public final void updateKeyboardLayout() {
        if (inputLanguageId == 0) {
            // Ids 0 and anything outside 1..42 share one letter layout and its alternate. Each
            // branch picks currentThemeId plus altKeyboard and symbolKeyboard for its language,
            // all scaled by keyboardSize / 100.
            currentThemeId = 2132082759;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082774, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 1) {
            // Languages 1 and 3 use symbol layout 2132082688, and languages 22 and 40 use
            // 2132082763, while the others use 2132082760.
            currentThemeId = 2132082784;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082734, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082688, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082733, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 2) {
            currentThemeId = 2132082758;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082708, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 3) {
            currentThemeId = 2132082689;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082693, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082688, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082692, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 4) {
            currentThemeId = 2132082690;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082694, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 5) {
            currentThemeId = 2132082691;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082695, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 6) {
            currentThemeId = 2132082735;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082696, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 7) {
            currentThemeId = 2132082736;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082697, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 8) {
            currentThemeId = 2132082737;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082698, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 9) {
            currentThemeId = 2132082738;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082699, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 10) {
            currentThemeId = 2132082739;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082700, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 11) {
            currentThemeId = 2132082740;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082701, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 12) {
            currentThemeId = 2132082742;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082702, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 13) {
            currentThemeId = 2132082743;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082703, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 14) {
            currentThemeId = 2132082744;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082704, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 15) {
            currentThemeId = 2132082745;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082705, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 16) {
            currentThemeId = 2132082747;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082706, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 17) {
            currentThemeId = 2132082748;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082707, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 18) {
            currentThemeId = 2132082749;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082709, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 19) {
            currentThemeId = 2132082750;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082710, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 20) {
            currentThemeId = 2132082752;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082711, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 21) {
            currentThemeId = 2132082754;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082712, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 22) {
            currentThemeId = 2132082755;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082713, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082763, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082762, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 23) {
            currentThemeId = 2132082764;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082714, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 24) {
            currentThemeId = 2132082765;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082715, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 25) {
            currentThemeId = 2132082766;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082716, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 26) {
            currentThemeId = 2132082767;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082717, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 27) {
            currentThemeId = 2132082768;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082718, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 28) {
            currentThemeId = 2132082769;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082719, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 29) {
            currentThemeId = 2132082770;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082720, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 30) {
            currentThemeId = 2132082771;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082721, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 31) {
            currentThemeId = 2132082772;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082722, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 32) {
            currentThemeId = 2132082773;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082723, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 33) {
            currentThemeId = 2132082775;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082724, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 34) {
            currentThemeId = 2132082776;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082725, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 35) {
            currentThemeId = 2132082777;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082726, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 36) {
            currentThemeId = 2132082778;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082727, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 37) {
            currentThemeId = 2132082779;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082728, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 38) {
            currentThemeId = 2132082780;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082729, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 39) {
            currentThemeId = 2132082781;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082730, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 40) {
            currentThemeId = 2132082782;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082731, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082763, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082762, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 41) {
            // Language 41 uses the same alternate layout as language 34.
            currentThemeId = 2132082783;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082725, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else if (inputLanguageId == 42) {
            currentThemeId = 2132082785;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082732, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        } else {
            currentThemeId = 2132082759;
            this.altKeyboard =
                    new ThemedKeyboard(this, 2132082774, keyboardSize / 100.0f);
            symbolKeyboard =
                    new ThemedKeyboard(this, 2132082760, keyboardSize / 100.0f);
            this.qwertyKeyboard =
                    new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
            this.shiftedSymbolKeyboard =
                    new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
            this.phoneKeyboard =
                    new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);

        }
        // These are rebuilt after the chain for every language. qwertyKeyboard follows
        // currentThemeId, while shiftedSymbolKeyboard and phoneKeyboard end up the same whatever
        // the branch chose. The layouts that keep per-language choices are altKeyboard and
        // symbolKeyboard.
        this.qwertyKeyboard =
                new ThemedKeyboard(this, currentThemeId, keyboardSize / 100.0f);
        this.shiftedSymbolKeyboard =
                new ThemedKeyboard(this, 2132082761, keyboardSize / 100.0f);
        this.phoneKeyboard =
                new ThemedKeyboard(this, 2132082756, keyboardSize / 100.0f);
        this.moreSymbolsKeyboard =
                new ThemedKeyboard(this, 2132082774, keyboardSize / 100.0f);
        // Every rebuild resets currentKeyboard to the letter layout. Callers that need another
        // layout, such as onStartInput, assign it after this call.
        this.currentKeyboard = this.qwertyKeyboard;
    }

    public final void reloadLanguage() {
        Context baseContext = getBaseContext();
        SharedPreferences keyboardPrefs = baseContext.getSharedPreferences("Keyboard_Pref_", 0);
        // Reads "inputLangvg" from the "Keyboard_Pref_" file into inputMode. inputLanguageId, by
        // contrast, comes from PreferenceUtils.
        this.inputMode = keyboardPrefs.getInt("inputLangvg", 0);
        this.candidateMode = Boolean.FALSE;
        updateViewVisibility();
        setCandidates(null);
    }

    public final void setCandidates(List list) {
        // A non-empty list shows the candidates area. An empty or null list shows it only while
        // the extract view is up.
        if (list != null && !list.isEmpty()) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            updateViewVisibility();
            setCandidatesViewShown(true);
        }
        SuggestionStripView suggestionStripView = this.candidateView;
        if (suggestionStripView != null) {
            // The strip is reset first, so a null list leaves it empty with no selection.
            suggestionStripView.suggestions = SuggestionStripView.EMPTY_LIST;
            suggestionStripView.touchX = -1;
            suggestionStripView.selectedIndex = -1;
            suggestionStripView.invalidate();
            if (list != null) {
                // The list is copied, so later changes to dbWords or currentSuggestions do not
                // alter what the strip shows.
                suggestionStripView.suggestions = new ArrayList(list);
            }
            // Scrolling back to the start and laying out again lets the new words begin at the
            // left edge, with the width recomputed.
            suggestionStripView.scrollTo(0, 0);
            suggestionStripView.targetScrollX = 0;
            suggestionStripView.drawSuggestions(null);
            suggestionStripView.invalidate();
            suggestionStripView.requestLayout();
        }
    }

    public final void updateCandidates() {
        // While app completions are in use, the strip belongs to onDisplayCompletions and is left
        // alone.
        if (this.completionsEnabled) {
            return;
        }
        StringBuilder sb = composingText;
        // An empty buffer clears the strip. With a non-empty buffer the strip is left unchanged
        // here.
        if (sb.length() <= 0) {
            setCandidates(null);
            return;
        }
        new ArrayList().add(sb.toString());
    }

    public final void updateSuggestions() {
        // The buffer is shown in the field as composing text with the cursor after it, so later
        // commits replace it instead of adding to it.
        getCurrentInputConnection().setComposingText(composingText, 1);
        // Lookups use the lower-case form, so "Cat" and "cat" match the same trie path and saved
        // words.
        String lowerCase = composingText.toString().toLowerCase();
        if (this.transliterationEnabled.booleanValue() && this.inputMode == 1 && this.composingEnabled) {
            updateViewVisibility();
            if (WordDatabase.instance == null) {
                WordDatabase.instance = new WordDatabase(this, 25);
            }
            WordDatabase wordDatabase = WordDatabase.instance;
            wordDatabase.database = wordDatabase.dbHelper.getWritableDatabase();
            ArrayList transliterations = new ArrayList();
            Cursor cursor = wordDatabase.database.rawQuery("Select * from ZTRANSLITERATEDDATA WHERE ZWORD=?", new String[]{lowerCase});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                transliterations.add(cursor.getString(cursor.getColumnIndex("SUGGESTIONS")));
                cursor.moveToNext();
            }
            cursor.close();
            this.currentSuggestions = transliterations;
            SQLiteClosable database = wordDatabase.database;
            if (database != null) {
                database.close();
            }
            // Each row's comma-separated list replaces the strip in turn, so the last row's list
            // is the one that stays.
            for (int i = 0; i < this.currentSuggestions.size(); i++) {
                setCandidates(Arrays.asList(((String) this.currentSuggestions.get(i)).split(",")));
            }
        } else if (predictionEnabled) {
            updateViewVisibility();
            TrieNode trieNode = (TrieNode) this.dictionary.root;
            List collectWords = Collections.emptyList();
            char[] charArray = lowerCase.toCharArray();
            int length = charArray.length;
            int matched = 0;
            // Walk the trie along the typed prefix
            while (true) {
                // With "cat" and nodes c, a, t present, matched reaches 3 and every word under the
                // 't' node is collected. If a letter has no child, the loop stops early and no
                // trie words are offered.
                if (matched >= length) {
                    collectWords = trieNode.collectWords();
                    break;
                }
                char c = charArray[matched];
                if (trieNode.children.containsKey(Character.valueOf(c))) {
                    trieNode = (TrieNode) trieNode.children.get(Character.valueOf(c));
                    matched++;
                } else {
                    break;
                }
            }
            this.currentSuggestions = collectWords;
            this.wordDatabase.open();
            WordDatabase wordDatabase2 = this.wordDatabase;
            ArrayList savedWords = new ArrayList();
            // The trailing % makes a prefix match, so "ca" finds saved words such as "cat" and
            // "car".
            Cursor cursor2 = wordDatabase2.database.rawQuery("SELECT words FROM words WHERE words LIKE ?", new String[]{lowerCase + "%"});
            if (cursor2 != null && cursor2.moveToFirst()) {
                do {
                    savedWords.add(cursor2.getString(cursor2.getColumnIndex("words")));
                } while (cursor2.moveToNext());
            }
            cursor2.close();
            this.dbWords = savedWords;
            wordHistory.addAll(this.dbWords);
            WordDatabase.sharedDatabase.close();
            Log.i("db", "close()");
            List list = this.currentSuggestions;
            // Each trie word goes through SuggestionCaseMatcher before it is shown.
            list.replaceAll(new SuggestionCaseMatcher());
            // Saved words come first and trie words follow, so learned words lead the strip. A
            // word present in both sources appears twice.
            this.dbWords.addAll(list);
            // With no matches the strip is cleared. candidateMode becomes FALSE, which hides the
            // container holding the strip.
            if (this.dbWords.isEmpty()) {
                this.candidateMode = Boolean.FALSE;
                updateViewVisibility();
                setCandidates(null);
                return;
            }
            setCandidates(this.dbWords);
        }
    }

}
