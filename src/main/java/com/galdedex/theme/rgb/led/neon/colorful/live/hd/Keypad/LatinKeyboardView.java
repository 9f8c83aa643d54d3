/*
 * Renders a themed soft keyboard by drawing every key itself instead of relying on the stock
 * KeyboardView look. The constructor reads static settings from MySoftKeyboard (wallpaperIndex,
 * font choice) to configure the shared static paint, the typefaces, the gradient colour stops and
 * the background bitmap, which loadBackgroundBitmap takes from preferences or from ThemeRegistry.
 * onDraw then paints, in order, an opaque fill, the background (a Glide-loaded drawable if one is
 * set, otherwise the bitmap), each key's rounded background with an icon or centred label, and
 * finally, for wallpaper indices other than 0 and 1, a gradient overlay. The overlay shifts by
 * scrollStep each frame and requests another frame, so those themes redraw continuously. The
 * static paint, tmpRect, halfSize and keyCenter are scratch state shared by all instances and all
 * static helpers, so their values only hold within a single call.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;

import themes.ThemeRegistry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import popup.KeyboardPopup;

import keyboard.ThemedKeyboard;
import keyboard.BackgroundImageTarget;

import java.util.ArrayList;

/**
 * A KeyboardView whose key drawing comes entirely from onDraw, branching on key codes and on the
 * static theme settings held by MySoftKeyboard.
 */
public class LatinKeyboardView extends KeyboardView {
    /**
     * One Paint shared by every instance and every static helper. Each constructor replaces it,
     * and the helpers change its colour, style, alignment and typeface without restoring them, so
     * callers set whatever they need before each draw.
     */
    public static Paint paint;
    /**
     * Attribute ids passed to obtainStyledAttributes in the constructor. Only index 1 is read, as
     * the dimension for scrollStep.
     */
    public static final int[] KEYBOARD_STYLEABLE = {2130903335, 2130903336};
    /**
     * Scratch point holding half an icon's intrinsic width and height while its bounds are
     * computed in onDraw.
     */
    public static final Point halfSize = new Point();
    /**
     * Scratch point holding the pixel centre of the key whose icon is being placed.
     */
    public static final Point keyCenter = new Point();
    /**
     * Scratch rectangle reused by onDraw and by each rounded-rect helper. Its contents are
     * overwritten on every call.
     */
    public static final RectF tmpRect = new RectF();
    /**
     * Static typefaces used for every key label. The static block gives them defaults, and each
     * constructor replaces them according to the custom-font setting, so all instances use the
     * most recent constructor's choice.
     */
    public static Typeface defaultBold, defaultRegular;
    /**
     * When non-null, onDraw stretches this drawable over the whole view and does not draw
     * backgroundBitmap.
     */
    public Drawable backgroundDrawable;
    /**
     * Background image filled by loadBackgroundBitmap. onDraw needs it to be non-null whenever
     * backgroundDrawable is null.
     */
    public Bitmap backgroundBitmap;
    /**
     * Horizontal translation in pixels applied to the gradient shader. The shown code only
     * increases it, by scrollStep per frame.
     */
    public float scrollOffset;

    /**
     * Field initializers run after super() has attached the context, so getResources() inside
     * loadDrawable is usable here. For wallpaper index 0, loadBackgroundBitmap swaps this and the
     * next two icons for other resources.
     */
    public Drawable deleteKeyDrawable = loadDrawable(2131165379);
    public Drawable searchKeyDrawable = loadDrawable(2131165450);
    public Drawable enterKeyDrawable = loadDrawable(2131165412);
    /**
     * Icon drawn on the letter-keyboard shift key while shift is on and the key is not pressed.
     */
    public Drawable shiftKeyDrawable;
    /**
     * Starting icon for the shift key in onDraw. It is drawn when the key is pressed or shift is
     * off.
     */
    public Drawable activeDrawable;

    /**
     * Colour stops for the gradient overlay. The constructor picks them by wallpaperIndex before
     * it builds the shader.
     */
    public int[] colors;
    /**
     * Default shared preferences. They must be assigned before loadBackgroundBitmap runs, because
     * that method reads them.
     */
    public final SharedPreferences prefs;
    /**
     * Paint for the full-view gradient overlay drawn at the end of onDraw. Its shader is either
     * radialGradient or linearGradient.
     */
    public final Paint gradientPaint;
    /**
     * Pixels the gradient moves per frame, taken from the styled attribute or defaulting to 5dp.
     */
    public final float scrollStep;
    /**
     * Translation matrix reapplied to the active gradient's local matrix every frame to make it
     * scroll.
     */
    public final Matrix shaderMatrix;
    /**
     * Built only when wallpaperIndex is 3 at construction. It is otherwise null.
     */
    public RadialGradient radialGradient;
    /**
     * Built for every wallpaperIndex except 3. onDraw scrolls the overlay only while this is
     * non-null.
     */
    public LinearGradient linearGradient;

    static {
        // Defaults in place before any view is constructed. Each constructor then overwrites both.
        defaultBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        defaultRegular = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }

    @Override
    public ThemedKeyboard getKeyboard() {
        // Narrows the keyboard set on the view. A keyboard that is not a ThemedKeyboard throws
        // ClassCastException here, and null passes through as null.
        return (ThemedKeyboard) super.getKeyboard();
    }

    @SuppressLint("ResourceType")
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDrawable(2131165422);
        loadDrawable(2131165428);
        // Shift and active icons start from the same resource. Index 0 replaces both later, in
        // loadBackgroundBitmap.
        shiftKeyDrawable = loadDrawable(2131165428);
        activeDrawable = loadDrawable(2131165428);
        // Provisional stops. The wallpaperIndex chain below always reassigns colors, with these
        // same three values as its fallback.
        colors = new int[]{-16737878, -3584, -65536};


        prefs = PreferenceManager.getDefaultSharedPreferences(context);


        // The static paint is rebuilt for each new view. Index 0 fills with one resource colour,
        // index 1 with white, and every other index uses the SRC_OUT xfermode. That xfermode stays
        // on the paint for all later drawing through it, including onDraw's fill, the background
        // and the key outlines.
        if (MySoftKeyboard.wallpaperIndex == 0) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(getContext().getColor(2131034190));
        } else if (MySoftKeyboard.wallpaperIndex == 1) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);

        } else {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            paint.setAntiAlias(true);

        }

        // Font file names from ThemeRegistry. When custom fonts are on, fontNumber must be a valid
        // index into this list, or get() throws IndexOutOfBoundsException.
        ArrayList<String> font = ThemeRegistry.getFontFiles(context);

        if (MySoftKeyboard.customFontEnabled) {
            // Regular and bold both load the same asset under "font/", so custom-font labels have
            // no weight difference.
            defaultRegular = Typeface.createFromAsset(context.getAssets(),
                    "font/" + font.get(MySoftKeyboard.fontNumber));
            defaultBold = Typeface.createFromAsset(context.getAssets(),
                    "font/" + font.get(MySoftKeyboard.fontNumber));

        } else {
            defaultRegular = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            defaultBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        }


        Paint mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        // Called after prefs is assigned and after paint is set up. For index 0 it also replaces
        // the key icons assigned in the field initializers.
        loadBackgroundBitmap();


        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_ATOP composites the gradient against pixels already on the canvas, so the overlay's
        // result depends on what onDraw has drawn before it.
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        final TypedArray keyboardStyleable = getContext().obtainStyledAttributes(attrs, KEYBOARD_STYLEABLE);
        // The default is 5dp rounded to whole pixels. At density 2.0, Math.round(10.0f) gives 10,
        // so the gradient moves 10px per frame unless the attribute is set.
        scrollStep = keyboardStyleable.getDimension(1, Math.round(5.0f * getDisplayMetrics().density));
        // TypedArray must be recycled after reading. Reading after this call is not allowed.
        keyboardStyleable.recycle();

        shaderMatrix = new Matrix();


        // Indices 2 to 26 each get a fixed list of between 2 and 10 stops. Any other index,
        // including 0, 1 and 27, falls to the final else branch. The positions argument is null,
        // so the stops are spaced evenly.
        if (MySoftKeyboard.wallpaperIndex == 2) {
            colors = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#01cce4"),
                    Color.parseColor("#07808F")};

        } else if (MySoftKeyboard.wallpaperIndex == 3) {
            colors = new int[]{Color.parseColor("#B6B80B"), Color.parseColor("#fcff00"),
                    Color.parseColor("#28ff00"), Color.parseColor("#ff0041")};

        } else if (MySoftKeyboard.wallpaperIndex == 4) {
            colors = new int[]{Color.parseColor("#4161BA"), Color.parseColor("#ff00ff")};

        } else if (MySoftKeyboard.wallpaperIndex == 5) {
            colors = new int[]{Color.parseColor("#BA01B8"), Color.parseColor("#ffffff")};

        } else if (MySoftKeyboard.wallpaperIndex == 6) {
            colors = new int[]{Color.parseColor("#FBFFF6"), Color.parseColor("#ffd200")};

        } else if (MySoftKeyboard.wallpaperIndex == 7) {

            colors = new int[]{Color.parseColor("#FFFB3A"), Color.parseColor("#FF4B3F"),
                    Color.parseColor("#85c4ff"), Color.parseColor("#fff19f"),};

        } else if (MySoftKeyboard.wallpaperIndex == 8) {
            colors = new int[]{Color.parseColor("#FBFFF6"), Color.parseColor("#6AA1D1"),
                    Color.parseColor("#FBFFF6")};

        } else if (MySoftKeyboard.wallpaperIndex == 9) {
            colors = new int[]{Color.parseColor("#6AA1D1"), Color.parseColor("#42D125"),
                    Color.parseColor("#ffffff")};

        } else if (MySoftKeyboard.wallpaperIndex == 10) {
            colors = new int[]{Color.parseColor("#6AA1D1"), Color.parseColor("#ffffff"),
                    Color.parseColor("#BAAD05")};

        } else if (MySoftKeyboard.wallpaperIndex == 11) {
            colors = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#6AA1D1"),
                    Color.parseColor("#7FBA27")};

        } else if (MySoftKeyboard.wallpaperIndex == 12) {
            colors = new int[]{Color.parseColor("#00ffda"), Color.parseColor("#ffed00"),
                    Color.parseColor("#ff00ec")};

        } else if (MySoftKeyboard.wallpaperIndex == 13) {
            colors = new int[]{Color.parseColor("#ff000e"), Color.parseColor("#2dff00"),
                    Color.parseColor("#fff100")};

        } else if (MySoftKeyboard.wallpaperIndex == 14) {
            colors = new int[]{Color.parseColor("#FF94FA"), Color.parseColor("#ed00ff")};

        } else if (MySoftKeyboard.wallpaperIndex == 15) {
            colors = new int[]{Color.parseColor("#ffff00"),
                    Color.parseColor("#F22FC9"),
                    Color.parseColor("#00aeef"),
                    Color.parseColor("#39b54a"),
                    Color.parseColor("#FF1C17"),
                    Color.parseColor("#B85F02"),
                    Color.parseColor("#B8A902"),
                    Color.parseColor("#01A4E6"),
                    Color.parseColor("#3CE624"),
                    Color.parseColor("#E656B3")
            };

        } else if (MySoftKeyboard.wallpaperIndex == 16) {
            colors = new int[]{Color.parseColor("#ffff00"),
                    Color.parseColor("#00aeef"),
                    Color.parseColor("#39b54a"),
                    Color.parseColor("#ff00ff"),
                    Color.parseColor("#fa0000")
            };

        } else if (MySoftKeyboard.wallpaperIndex == 17) {

            colors = new int[]{
                    Color.parseColor("#00b4ff"), Color.parseColor("#00ff76"),
                    Color.parseColor("#ffe800"),
            };

        } else if (MySoftKeyboard.wallpaperIndex == 18) {

            colors = new int[]{Color.parseColor("#ffe800"), Color.parseColor("#00ff76"),
                    Color.parseColor("#ff001c")
            };

        } else if (MySoftKeyboard.wallpaperIndex == 19) {
            colors = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#00ffd8"),
                    Color.parseColor("#66ff00")};

        } else if (MySoftKeyboard.wallpaperIndex == 20) {
            colors = new int[]{Color.parseColor("#eaff00"), Color.parseColor("#00ff2a"),
                    Color.parseColor("#f88fff")};

        } else if (MySoftKeyboard.wallpaperIndex == 21) {
            colors = new int[]{Color.parseColor("#78ff6a"), Color.parseColor("#fbff94"),
                    Color.parseColor("#ffffff")};

        } else if (MySoftKeyboard.wallpaperIndex == 22) {
            colors = new int[]{Color.parseColor("#ea00ff"), Color.parseColor("#00ffd2"),
                    Color.parseColor("#eaff00")};

        } else if (MySoftKeyboard.wallpaperIndex == 23) {
            colors = new int[]{Color.parseColor("#00ff90"), Color.parseColor("#9f95ff"),
                    Color.parseColor("#fcffd8")};

        } else if (MySoftKeyboard.wallpaperIndex == 24) {
            colors = new int[]{Color.parseColor("#f8f8f8"), Color.parseColor("#f8f8f8"),
                    Color.parseColor("#f8f8f8")};

        } else if (MySoftKeyboard.wallpaperIndex == 25) {
            colors = new int[]{Color.parseColor("#00ff7e"), Color.parseColor("#ff00de"),
                    Color.parseColor("#f0ff00")};

        } else if (MySoftKeyboard.wallpaperIndex == 26) {
            colors = new int[]{Color.parseColor("#ecff81"), Color.parseColor("#ffffff"),
                    Color.parseColor("#9cffee")};

        } else {
            // Fallback stops, identical to the provisional ones assigned earlier in the
            // constructor.
            colors = new int[]{-16737878, -3584, -65536};
        }

        // Only index 3 uses a radial shader, centred at the view's origin with a 100px radius.
        // MIRROR reflects the colours outward beyond that radius.
        if (MySoftKeyboard.wallpaperIndex == 3) {

            radialGradient = new RadialGradient(0, 0, 100, colors, null, Shader.TileMode.MIRROR);

            gradientPaint.setShader(radialGradient);
            gradientPaint.setAlpha(0xFF);
        } else {

            // The linear shader spans the screen width. For a 1080px screen the stops cover x from
            // 0 to 1080, then MIRROR reflects them across 1080 to 2160, so any translation still
            // finds colour.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            linearGradient = new LinearGradient(0, 0, screenWidth, 0, colors, null, Shader.TileMode.MIRROR);

            gradientPaint.setShader(linearGradient);
            gradientPaint.setAlpha(0xFF);
        }
    }


    /**
     * Fills a white rounded rect at alpha 150 with the shared paint, leaving that colour on the
     * paint for the next caller.
     */
    public static void drawHighlightRect(final Canvas canvas, final float cropLeft, final float cropTop, final float cropRight, final float cropBottom, final float roundness) {
        LatinKeyboardView.paint.setARGB(150, 255, 255, 255);
        final RectF tmpRect = LatinKeyboardView.tmpRect;
        tmpRect.set(cropLeft, cropTop, cropRight, cropBottom);
        canvas.drawRoundRect(tmpRect, roundness, roundness, LatinKeyboardView.paint);
    }

    /**
     * Draws an outline with a 2px round-capped stroke, then restores FILL style. The colour,
     * stroke width and cap stay changed on the shared paint.
     */
    public static void drawStrokeRoundRect(final Canvas canvas, final float cropLeft, final float cropTop, final float cropRight, final float cropBottom, final float roundness, final int red, final int green, final int blue, final int alpha) {
        LatinKeyboardView.paint.setARGB(alpha, red, green, blue);
        LatinKeyboardView.paint.setStyle(Paint.Style.STROKE);
        LatinKeyboardView.paint.setStrokeWidth(2.0f);
        LatinKeyboardView.paint.setStrokeCap(Paint.Cap.ROUND);
        final RectF tmpRect = LatinKeyboardView.tmpRect;
        tmpRect.set(cropLeft, cropTop, cropRight, cropBottom);
        canvas.drawRoundRect(tmpRect, roundness, roundness, LatinKeyboardView.paint);
        LatinKeyboardView.paint.setStyle(Paint.Style.FILL);
    }

    public static DisplayMetrics getDisplayMetrics() {
        // Uses the system Resources, so the density reflects the device display rather than any
        // app-level configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Draws text horizontally centred on x with y as the baseline. The paint's alignment, size and
     * typeface stay changed for later draws.
     */
    public static void drawCenteredText(final Canvas canvas, final String text, final float x, final float y, final float textSize, final Typeface typeface, final int color) {
        LatinKeyboardView.paint.setColor(color);
        LatinKeyboardView.paint.setTextAlign(Paint.Align.CENTER);
        LatinKeyboardView.paint.setTextSize(textSize);
        LatinKeyboardView.paint.setTypeface(typeface);
        canvas.drawText(text, x, y, LatinKeyboardView.paint);
    }

    /**
     * Fills the key rect with one resource colour, then leaves the paint holding the other colour
     * that drawSecondaryKeyBackground fills with. Each helper hands the next draw the opposite
     * colour.
     */
    public final void drawPrimaryKeyBackground(final Canvas canvas, float left, float top, float right,
                                               float bottom, float roundRectRadius) {
        paint.setColor(getContext().getColor(2131034190));

        final RectF tmpRect = LatinKeyboardView.tmpRect;
        tmpRect.set(left, top, right, bottom);
        canvas.drawRoundRect(tmpRect, roundRectRadius, roundRectRadius, paint);

        paint.setColor(getContext().getColor(2131034920));


    }

    /**
     * Mirror of drawPrimaryKeyBackground: fills with the second colour and leaves the first on the
     * paint.
     */
    public final void drawSecondaryKeyBackground(final Canvas canvas, float left, float top, float right,
                                                 float bottom, float roundRectRadius) {
        paint.setColor(getContext().getColor(2131034920));

        final RectF tmpRect = LatinKeyboardView.tmpRect;
        tmpRect.set(left, top, right, bottom);
        canvas.drawRoundRect(tmpRect, roundRectRadius, roundRectRadius, paint);
        paint.setColor(getContext().getColor(2131034190));


    }

    /**
     * Loads a drawable with no theme. A missing id throws Resources.NotFoundException. It also
     * runs from field initializers, before the constructor body.
     */
    public final Drawable loadDrawable(int resId) {
        Resources resources = getResources();
        return resources.getDrawable(resId, null);
    }

    /** The background image's frames (an animated GIF's) redraw the view. */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Returning true for backgroundDrawable lets invalidation requests from its callback
        // repaint this view. Any other drawable is judged by KeyboardView.
        return who == backgroundDrawable || super.verifyDrawable(who);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Starts as the active icon. The shift branch may switch it to shiftKeyDrawable for the
        // current key.
        Drawable keyIcon = activeDrawable;

        // Key labels draw in colorPrimary while their key is pressed, and otherwise in
        // letterColor, which starts from colorWhite.
        final int colorWhite = getResources().getColor(2131034920);
        final int colorPrimary = getResources().getColor(2131034176);
        // Paints the whole view opaque black through the shared paint before the background goes
        // on. For indices other than 0 and 1, the paint's SRC_OUT xfermode applies to this fill
        // too.
        paint.setARGB(0xFF, 0, 0, 0);
        final RectF keyRect = tmpRect;
        keyRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(keyRect, paint);
        paint.setAntiAlias(true);
        // All dp sizes below are multiplied by density. For example, a roundness setting of 8 at
        // density 3.0 gives 24px corner radii.
        final float density = getResources().getDisplayMetrics().density;
        float roundness = MySoftKeyboard.roundness * density;
        float keyPadding = 5;
        float keyBottomPadding = 6;
        // Half of 5dp on each side horizontally and half of 6dp vertically. At density 2.0 that is
        // 5px and 6px of inset.
        float horizontalInset = keyPadding * density * 0.5f;
        float verticalInset = keyBottomPadding * density * 0.5f;

        int letterColor = colorWhite;
        // Index 0 draws labels in the same resource colour that paint uses for its fills.
        if (MySoftKeyboard.wallpaperIndex == 0) {
            letterColor = getResources().getColor(2131034190);
        }

        keyRect.set(0, 0, getWidth(), getHeight());
        // An image loaded by setBackgroundImageResource is drawn, sized to the view, in place of
        // the bitmap while it is set.
        if (backgroundDrawable != null) {
            // The drawable is re-bounded on every frame, so it follows size changes of the view.
            backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            backgroundDrawable.draw(canvas);
        } else {
            // Draws a mutable ARGB_8888 copy of the bitmap scaled into the full-view rect. No
            // source rect is given, so the whole image is stretched to fit.
            canvas.drawBitmap(backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true), null,
                    keyRect, paint);
        }


        // When popupDisabled is set, only the background and the gradient overlay are drawn, with
        // no keys at all.
        if (!KeyboardPopup.popupDisabled) {
            for (final Keyboard.Key key : getKeyboard().getKeys()) {
                // Worked example: a key at (0,0) sized 100x150 at density 2.0 gives a rect of
                // (5,6) to (95,140). The bottom edge loses a further 2dp (4px) on top of the 6px
                // inset.
                float cropLeft = key.x + horizontalInset;
                float cropTop = key.y + verticalInset;
                float cropRight = key.x + key.width - horizontalInset;
                float cropBottom = key.y + key.height - density * 2.0f - verticalInset;

                float roundness1 = roundness;
                int keyPressedColor;

                // Alpha for the key outlines on gradient themes, read fresh on every frame.
                final int dimOpacity = MySoftKeyboard.opacity;

                final Point halfSize = LatinKeyboardView.halfSize;
                final Point keyCenter = LatinKeyboardView.keyCenter;

                // -1 is Keyboard.KEYCODE_SHIFT. On the two symbol keyboards this key shows a text
                // label instead of an icon.
                if (key.codes[0] == -1) {
                    final ThemedKeyboard keyboard = MySoftKeyboard.keyboardView.getKeyboard();
                    if (keyboard == MySoftKeyboard.symbolKeyboard || keyboard == MySoftKeyboard.instance.shiftedSymbolKeyboard) {
                        // Outline grey level: 200 for a pressed key, 255 otherwise. The outline
                        // helper uses it for all three RGB channels.
                        if (key.pressed) {
                            keyPressedColor = 200;
                        } else {
                            keyPressedColor = 255;
                        }

                        // Same three-way background choice used for every key type: secondary fill
                        // for index 0, primary fill for index 1, and an outline in keyPressedColor
                        // with dimOpacity alpha otherwise.
                        if (MySoftKeyboard.wallpaperIndex == 0) {
                            drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else if (MySoftKeyboard.wallpaperIndex == 1) {
                            drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else {
                            drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                    keyPressedColor, keyPressedColor, dimOpacity);

                        }
                        if (keyboard == MySoftKeyboard.symbolKeyboard) {
                            // Labels sit on a baseline 33dp below the key's top at 14dp bold,
                            // whatever the key's height.
                            drawCenteredText(canvas, "=\\<", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);
                        } else {
                            drawCenteredText(canvas, "?123", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);
                        }

                    } else {
                        // Shift key on the other keyboards. A pressed key skips the shifted
                        // drawing and keeps activeDrawable.
                        if (key.pressed) {
                            keyPressedColor = 200;
                        } else {
                            // While shifted and not pressed, this block draws a background, the
                            // shift icon and a white outline at alpha 150. The shared drawing
                            // after the block then runs as well.
                            if (MySoftKeyboard.keyboardView.isShifted()) {
                                if (MySoftKeyboard.keyboardView.isShifted()) {
                                    if (MySoftKeyboard.wallpaperIndex == 0) {
                                        drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                                    } else if (MySoftKeyboard.wallpaperIndex == 1) {
                                        drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                                    } else {
                                        drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, 255, 255, 255,
                                                150);

                                    }
                                } else {
                                    drawHighlightRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                                    drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, 255, 255, 255,
                                            150);
                                }
                                // From here on keyIcon is the shift icon, so the shared drawing
                                // after this block also uses it. When the key is pressed, or shift
                                // is off, keyIcon stays activeDrawable.
                                keyIcon = shiftKeyDrawable;
                                // Icons keep their intrinsic size and are centred in the key. A
                                // 48x48 icon on a key at (0,0) sized 100x150 gets the bounds
                                // (26,51) to (74,99).
                                keyCenter.set(key.x + key.width / 2, key.y + key.height / 2);
                                halfSize.set(keyIcon.getIntrinsicWidth() / 2, keyIcon.getIntrinsicHeight() / 2);

                                keyIcon.setBounds(keyCenter.x - halfSize.x, keyCenter.y - halfSize.y, keyCenter.x + halfSize.x, keyCenter.y + halfSize.y);
                                keyIcon.draw(canvas);
                                drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, 255, 255, 255,
                                        150);
                            }
                            keyPressedColor = 255;
                        }
                        MySoftKeyboard.keyboardView.isShifted();
                        // Runs for every shift key on non-symbol keyboards, pressed or not. It
                        // draws the key background and then keyIcon centred on the key.
                        if (MySoftKeyboard.wallpaperIndex == 0) {
                            drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else if (MySoftKeyboard.wallpaperIndex == 1) {
                            drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else {
                            drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                    keyPressedColor, keyPressedColor, dimOpacity);

                        }
                        keyCenter.set(key.x + key.width / 2, key.y + key.height / 2);
                        halfSize.set(keyIcon.getIntrinsicWidth() / 2, keyIcon.getIntrinsicHeight() / 2);

                        keyIcon.setBounds(keyCenter.x - halfSize.x, keyCenter.y - halfSize.y, keyCenter.x + halfSize.x, keyCenter.y + halfSize.y);
                        keyIcon.draw(canvas);
                    }
                } else if (key.codes[0] == -5) {
                    if (key.pressed) {
                        keyPressedColor = 200;
                    } else {
                        keyPressedColor = 255;
                    }

                    if (MySoftKeyboard.wallpaperIndex == 0) {
                        drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else if (MySoftKeyboard.wallpaperIndex == 1) {
                        drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else {
                        drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                keyPressedColor, keyPressedColor, dimOpacity);

                    }
                    keyCenter.set(key.x + key.width / 2, key.y + key.height / 2);
                    halfSize.set(deleteKeyDrawable.getIntrinsicWidth() / 2, deleteKeyDrawable.getIntrinsicHeight() / 2);

                    deleteKeyDrawable.setBounds(keyCenter.x - halfSize.x, keyCenter.y - halfSize.y, keyCenter.x + halfSize.x, keyCenter.y + halfSize.y);
                    deleteKeyDrawable.draw(canvas);
                    continue;
                } else if (key.codes[0] == -2) {
                    if (key.pressed) {
                        keyPressedColor = 200;
                    } else {
                        keyPressedColor = 255;
                    }

                    if (MySoftKeyboard.wallpaperIndex == 0) {
                        drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else if (MySoftKeyboard.wallpaperIndex == 1) {
                        drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else {
                        drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                keyPressedColor, keyPressedColor, dimOpacity);

                    }

                    if (MySoftKeyboard.keyboardView.getKeyboard() == MySoftKeyboard.instance.qwertyKeyboard) {


                        drawCenteredText(canvas, "?123", key.x +
                                        key.width / 2.0f, key.y + 33 * density, 14
                                        * density, defaultBold,
                                key.pressed ? colorPrimary : letterColor);


                    } else if (MySoftKeyboard.keyboardView.getKeyboard() == MySoftKeyboard.instance.phoneKeyboard) {


                        drawCenteredText(canvas, "?123", key.x +
                                        key.width / 2.0f, key.y + 33 * density, 14
                                        * density, defaultBold,
                                key.pressed ? colorPrimary : letterColor);

                    } else {

                        // Maps inputLanguageId 1 to 42 to a fixed short label each. Ids 15 and 16
                        // both draw "gr", and any other id draws "abc".
                        if (MySoftKeyboard.inputLanguageId == 1) {


                            drawCenteredText(canvas, "ur", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 2) {

                            drawCenteredText(canvas, "hi", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 3) {

                            drawCenteredText(canvas, "ar", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 4) {


                            drawCenteredText(canvas, "be", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 5) {


                            drawCenteredText(canvas, "bg", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 6) {


                            drawCenteredText(canvas, "cata", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 7) {


                            drawCenteredText(canvas, "hr", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 8) {


                            drawCenteredText(canvas, "cs", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 9) {


                            drawCenteredText(canvas, "da", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 10) {


                            drawCenteredText(canvas, "nl-be", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 11) {


                            drawCenteredText(canvas, "et", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 12) {


                            drawCenteredText(canvas, "fi", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 13) {


                            drawCenteredText(canvas, "fr", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 14) {


                            drawCenteredText(canvas, "ka", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 15) {


                            drawCenteredText(canvas, "gr", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 16) {


                            drawCenteredText(canvas, "gr", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 17) {

                            drawCenteredText(canvas, "he", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 18) {


                            drawCenteredText(canvas, "hu", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 19) {


                            drawCenteredText(canvas, "ice", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 20) {


                            drawCenteredText(canvas, "id", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 21) {


                            drawCenteredText(canvas, "it", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 22) {


                            drawCenteredText(canvas, "ja", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 23) {


                            drawCenteredText(canvas, "ky", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 24) {


                            drawCenteredText(canvas, "kor", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 25) {


                            drawCenteredText(canvas, "lv", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 26) {


                            drawCenteredText(canvas, "lt", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 27) {


                            drawCenteredText(canvas, "mk", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 28) {


                            drawCenteredText(canvas, "ml", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 29) {


                            drawCenteredText(canvas, "no", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 30) {


                            drawCenteredText(canvas, "per", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 31) {


                            drawCenteredText(canvas, "pl", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 32) {


                            drawCenteredText(canvas, "pt", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 33) {


                            drawCenteredText(canvas, "rom", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 34) {


                            drawCenteredText(canvas, "ru", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 35) {


                            drawCenteredText(canvas, "sr", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 36) {


                            drawCenteredText(canvas, "sk", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 37) {


                            drawCenteredText(canvas, "es", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 38) {


                            drawCenteredText(canvas, "sv", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 39) {


                            drawCenteredText(canvas, "tgl", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 40) {


                            drawCenteredText(canvas, "th", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 41) {


                            drawCenteredText(canvas, "tr", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else if (MySoftKeyboard.inputLanguageId == 42) {


                            drawCenteredText(canvas, "vi", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        } else {


                            drawCenteredText(canvas, "abc", key.x +
                                            key.width / 2.0f, key.y + 33 * density, 14
                                            * density, defaultBold,
                                    key.pressed ? colorPrimary : letterColor);

                        }

                    }
                    continue;
                } else if (key.codes[0] == -101) {

                    if (key.pressed) {
                        keyPressedColor = 200;
                    } else {
                        keyPressedColor = 255;
                    }

                    if (MySoftKeyboard.wallpaperIndex == 0) {
                        drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else if (MySoftKeyboard.wallpaperIndex == 1) {
                        drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else {
                        drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                keyPressedColor, keyPressedColor, dimOpacity);

                    }
                    keyCenter.set(key.x + key.width / 2, key.y + key.height / 2);
                    halfSize.set(searchKeyDrawable.getIntrinsicWidth() / 2, searchKeyDrawable.getIntrinsicHeight() / 2);

                    searchKeyDrawable.setBounds(keyCenter.x - halfSize.x, keyCenter.y - halfSize.y, keyCenter.x + halfSize.x, keyCenter.y + halfSize.y);
                    searchKeyDrawable.draw(canvas);
                    continue;
                } else if (key.codes[0] == 10) {
                    if (key.pressed) {
                        keyPressedColor = 200;
                    } else {
                        keyPressedColor = 255;
                    }

                    if (MySoftKeyboard.wallpaperIndex == 0) {
                        drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else if (MySoftKeyboard.wallpaperIndex == 1) {
                        drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                    } else {
                        drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                keyPressedColor, keyPressedColor, dimOpacity);

                    }
                    keyCenter.set(key.x + key.width / 2, key.y + key.height / 2);
                    halfSize.set(enterKeyDrawable.getIntrinsicWidth() / 2, enterKeyDrawable.getIntrinsicHeight() / 2);

                    enterKeyDrawable.setBounds(keyCenter.x - halfSize.x, keyCenter.y - halfSize.y, keyCenter.x + halfSize.x, keyCenter.y + halfSize.y);
                    enterKeyDrawable.draw(canvas);
                    continue;
                } else {

                    // Code 32 is the space character. It shows its own label, if any, at 16dp in
                    // the regular typeface.
                    if (key.codes[0] == 32) {

                        if (key.pressed) {
                            keyPressedColor = 200;
                        } else {
                            keyPressedColor = 255;
                        }

                        if (MySoftKeyboard.wallpaperIndex == 0) {
                            drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else if (MySoftKeyboard.wallpaperIndex == 1) {
                            drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else {
                            drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                    keyPressedColor, keyPressedColor, dimOpacity);

                        }
                        if (key.label != null) {

                            // String.valueOf turns the CharSequence label into a String for
                            // drawText.
                            drawCenteredText(canvas, String.valueOf(key.label).toString(), key.x +
                                            key.width / 2.0f, key.y + 33 * density, 16
                                            * density, defaultRegular,
                                    key.pressed ? colorPrimary : letterColor);
                        }


                        continue;
                    } else {
                        // Every remaining key gets a background, plus its label if it has one.
                        // Keys without a label draw no icon here, since key.icon is not used.
                        if (key.pressed) {
                            keyPressedColor = 200;
                        } else {
                            keyPressedColor = 255;
                        }

                        if (MySoftKeyboard.wallpaperIndex == 0) {
                            drawSecondaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else if (MySoftKeyboard.wallpaperIndex == 1) {
                            drawPrimaryKeyBackground(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1);
                        } else {
                            drawStrokeRoundRect(canvas, cropLeft, cropTop, cropRight, cropBottom, roundness1, keyPressedColor,
                                    keyPressedColor, keyPressedColor, dimOpacity);

                        }


                        if (key.label != null) {

                            String keyText = String.valueOf(key.label).toString();
                            // Upper-casing only happens on the qwerty keyboard while it is
                            // shifted. Other keyboards draw their labels exactly as defined.
                            if (MySoftKeyboard.keyboardView.getKeyboard() == MySoftKeyboard.instance.qwertyKeyboard) {
                                if (MySoftKeyboard.keyboardView.isShifted()) {
                                    keyText = keyText.toUpperCase();
                                }
                            }
                            // Label size is (fontSize + 15) dp. For example, fontSize 5 at density
                            // 2.0 gives 40px text.
                            drawCenteredText(canvas, keyText, key.x +
                                            key.width / 2.0f, key.y + 33 * density, (MySoftKeyboard.fontSize
                                            + 15.0f)
                                            * density, defaultRegular,
                                    key.pressed ? colorPrimary : letterColor);
                        }

                        continue;
                    }
                }
            }
        }

        // scroll the gradient overlay and keep redrawing
        final int wallpaperIndex = MySoftKeyboard.wallpaperIndex;
        // Local copies of the fields are used for the overlay pass below.
        final float step = this.scrollStep;

        final Paint gradientPaint = this.gradientPaint;
        final Matrix shaderMatrix = this.shaderMatrix;
        // Indices 0 and 1 get no overlay and no repeated redraw, so they repaint only on normal
        // invalidation.
        if (wallpaperIndex != 0 && wallpaperIndex != 1) {

            // linearGradient is null for index 3, so that theme skips this block and relies on the
            // radial block below. The overlay goes on after the keys so it composites over them.
            if (this.linearGradient != null && shaderMatrix != null) {
                canvas.drawRect(0, 0, getWidth(), getHeight(), gradientPaint);
                // The offset grows without bound. At 10px per frame it reaches 600 after 60
                // frames, and MIRROR tiling keeps the shader covered at any offset.
                this.scrollOffset += step;
                shaderMatrix.setTranslate(scrollOffset, 0);
                this.linearGradient.setLocalMatrix(shaderMatrix);
            }
            // Requests the next frame right away, so onDraw keeps running for as long as the view
            // is shown with a gradient theme.
            postInvalidateDelayed(0);
        }

        // Index 3 scrolls the radial shader the same way, sharing scrollOffset and shaderMatrix
        // with the linear path.
        if (MySoftKeyboard.wallpaperIndex == 3) {


            final Shader shader = this.radialGradient;
            if (shader != null && shaderMatrix != null) {
                canvas.drawRect(0, 0, getWidth(), getHeight(), gradientPaint);
                this.scrollOffset += step;
                shaderMatrix.setTranslate(scrollOffset, 0);
                shader.setLocalMatrix(shaderMatrix);
            }

            postInvalidateDelayed(0);
        }


    }

    public final void loadBackgroundBitmap() {
        // Preference defaults mean the built-in wallpapers are used until isDefaultTheme is stored
        // as false.
        if (!prefs.getBoolean("isDefaultTheme", true)) {
            int blurOption = prefs.getInt("blurOption", 1);
            // blurOption values 2 and 3 select the Base64 image saved under "savedMyBlur". Any
            // other value, including the default 1, selects "savedMyPhoto".
            if (blurOption == 2 || blurOption == 3) {
                byte[] bytes = Base64.decode(prefs.getString("savedMyBlur", ""), Base64.DEFAULT);
                backgroundBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                byte[] bytes = Base64.decode(prefs.getString("savedMyPhoto", ""), Base64.DEFAULT);
                backgroundBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } else {

            // Index 0 also switches the search, delete, enter, active and shift icons to alternate
            // resources before loading wallpaper entry 0.
            if (MySoftKeyboard.wallpaperIndex == 0) {
                searchKeyDrawable = loadDrawable(2131165449);
                deleteKeyDrawable = loadDrawable(2131165380);
                enterKeyDrawable = loadDrawable(2131165413);
                activeDrawable = loadDrawable(2131165429);
                loadDrawable(2131165429);
                shiftKeyDrawable = loadDrawable(2131165429);

                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(0));

            } else if (MySoftKeyboard.wallpaperIndex == 1) {
                // Indices 1 to 27 each load the ThemeRegistry wallpaper at the same position. The
                // list must hold at least 28 entries for these calls.
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(1));

            } else if (MySoftKeyboard.wallpaperIndex == 2) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(2));

            } else if (MySoftKeyboard.wallpaperIndex == 3) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(3));

            } else if (MySoftKeyboard.wallpaperIndex == 4) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(4));

            } else if (MySoftKeyboard.wallpaperIndex == 5) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(5));

            } else if (MySoftKeyboard.wallpaperIndex == 6) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(6));

            } else if (MySoftKeyboard.wallpaperIndex == 7) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(7));

            } else if (MySoftKeyboard.wallpaperIndex == 8) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(8));

            } else if (MySoftKeyboard.wallpaperIndex == 9) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(9));

            } else if (MySoftKeyboard.wallpaperIndex == 10) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(10));

            } else if (MySoftKeyboard.wallpaperIndex == 11) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(11));

            } else if (MySoftKeyboard.wallpaperIndex == 12) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(12));

            } else if (MySoftKeyboard.wallpaperIndex == 13) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(13));

            } else if (MySoftKeyboard.wallpaperIndex == 14) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(14));

            } else if (MySoftKeyboard.wallpaperIndex == 15) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(15));

            } else if (MySoftKeyboard.wallpaperIndex == 16) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(16));

            } else if (MySoftKeyboard.wallpaperIndex == 17) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(17));

            } else if (MySoftKeyboard.wallpaperIndex == 18) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(18));

            } else if (MySoftKeyboard.wallpaperIndex == 19) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(19));

            } else if (MySoftKeyboard.wallpaperIndex == 20) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(20));

            } else if (MySoftKeyboard.wallpaperIndex == 21) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(21));

            } else if (MySoftKeyboard.wallpaperIndex == 22) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(22));

            } else if (MySoftKeyboard.wallpaperIndex == 23) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(23));

            } else if (MySoftKeyboard.wallpaperIndex == 24) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(24));

            } else if (MySoftKeyboard.wallpaperIndex == 25) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(25));

            } else if (MySoftKeyboard.wallpaperIndex == 26) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(26));

            } else if (MySoftKeyboard.wallpaperIndex == 27) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(27));

            } else {
                // Any index outside 0 to 27 falls back to wallpaper entry 17.
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        ThemeRegistry.wallpaperResIds.get(17));

            }
        }
    }

    public void setBackgroundImageResource(int resId) {
        Context context = getContext();
        // Glide ties the request to the context's lifecycle and decodes the resource
        // asynchronously. The result reaches BackgroundImageTarget later, not during this call.
        RequestBuilder<Drawable> builder = Glide.with(context).load(resId);
        builder.into(new BackgroundImageTarget(this));
    }

}
