/*
 * Custom view that draws a temperature reading centered in itself, with its unit beside it and a
 * short status line below. setTemp picks the colors and status text from a Celsius value, converts
 * the value to Fahrenheit when the unit mode is 1, stores it and asks for a redraw. onDraw lays
 * out the text using the size saved in onSizeChanged. Until a positive temperature is set, a
 * single large placeholder character is drawn instead.
 */
package com.fentarex.cacheclear.cooler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import base.util.AppSettings;

import com.manager.loader.ThemeManager;
import com.manager.prefs.ManagerPrefs;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.ThemeColors;

public class StatusTempView extends View {
    private Paint paint = null;
    /**
     * Kept in step with unitMode by setTempUnit and drawn right after the number.
     */
    private String unitText = "℃";
    /**
     * Already in the display unit; a value of 0 or below selects the placeholder drawing.
     */
    private int temperature = 0;
    /**
     * 0 means Celsius and 1 means Fahrenheit; setTemp converts only for 1.
     */
    private int unitMode = 0;

    private int unitColor, tempColor, accentColor, summaryColor;

    /**
     * Set by setTemp or setShowTexts and drawn under the number. It must be non-null whenever
     * temperature is positive, because measureText reads it.
     */
    private String summaryText;

    private Typeface typeface;

    /**
     * Cached by onSizeChanged. Both stay 0 until the first layout, so drawing before then uses
     * zero-size text.
     */
    private int viewWidth, viewHeight;

    public StatusTempView(Context context) {
        super(context);
        init();
    }

    public StatusTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusTempView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // All three text colors start from the same resource color until setTemp or the setters
        // replace them.
        summaryColor = tempColor = unitColor = getResources().getColor(R.color.cpu_cooling_red);

        accentColor = ThemeColors.getColor(R.color.cpu_cooling_red);
        paint = new Paint();
        paint.setAntiAlias(true);
        try {
            // If the asset cannot be loaded, the typeface stays null and the paint keeps its
            // default font.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "main_light.ttf");
        } catch (Exception e) {
        }
        // Reads the saved unit preference; setTempUnit ignores values other than 0 and 1, which
        // leaves ℃.
        unitMode = AppSettings.getTempUnitType(getContext());
        setTempUnit(unitMode);
    }

    private void drawTemperature(Canvas canvas) {

        String tempStr = temperature + "";
        if (TextUtils.isEmpty(tempStr)) {
            return;
        }

        int textWidth = 0, textHeight = 0;

        // All sizes scale with the view height: at 300 px the number is 200 px, the unit about
        // 66.7 px and the summary about 38.5 px.
        float textSize = viewHeight * 2 / 3f;
        float unitTextSize = textSize / 3f;
        float summaryTextSize = textSize / 5.2f;

        if (temperature > 0) {
            paint.setTextSize(textSize);
            paint.setStyle(Paint.Style.FILL);

            if (typeface != null) {
                paint.setTypeface(typeface);
            }

            paint.setTextSize(textSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            textWidth = (int) paint.measureText(tempStr);
            textHeight = (int) Math.ceil(fm.descent - fm.ascent);

            paint.setTextSize(unitTextSize);
            fm = paint.getFontMetrics();
            int unitTextHeight = (int) Math.ceil(fm.descent - fm.ascent);
            // The unit is measured at its own smaller size, so the number and unit can be centered
            // as one block.
            int unitTextWidth = (int) paint.measureText(unitText);

            int totalWidth = textWidth + unitTextWidth;

            paint.setTextSize(textSize);
            paint.setColor(tempColor);

            // Centers the number and unit together; for example, widths of 180 and 60 in a 400 px
            // view start the number at 200 - 120 = 80.
            int startX = viewWidth / 2 - totalWidth / 2;
            float startY = viewHeight / 2f;

            // A quarter of the number's line height; it pushes the number's baseline down and the
            // unit's baseline up around the vertical center.
            float textGap = textHeight / 4f;

            canvas.drawText(tempStr, startX, startY + textGap, paint);

            paint.setTextSize(unitTextSize);
            paint.setColor(unitColor);

            // The unit starts where the number ends and sits higher, near the top of the digits.
            canvas.drawText(unitText, startX + textWidth, startY - textGap + unitTextHeight / 3f,
                    paint);

            paint.setTextSize(summaryTextSize);
            // The status line uses the default font instead of the loaded typeface.
            paint.setTypeface(null);

            fm = paint.getFontMetrics();
            int summaryTextWidth = (int) paint.measureText(summaryText);
            textHeight = (int) Math.ceil(fm.descent - fm.ascent);

            int sumStartX = viewWidth / 2 - summaryTextWidth / 2;
            float sumStartY = viewHeight / 2f;

            paint.setColor(summaryColor);
            // Placed below the number, at twice the gap plus a quarter of its own line height.
            canvas.drawText(summaryText, sumStartX, sumStartY + textGap * 2 + textHeight / 4f, paint);
        } else {
            // Placeholder branch: one fixed character drawn at height / 1.7 in the theme's c1
            // color.
            textSize = viewHeight / 1.7f;
            paint.setTextSize(textSize);
            paint.setColor(ThemeManager.getInstance().getColor(R.color.c1));
            paint.setStyle(Paint.Style.FILL);

            if (typeface != null) {
                paint.setTypeface(typeface);
            }

            Paint.FontMetrics fm = paint.getFontMetrics();
            textWidth = (int) paint.measureText(Character.toString((char) 65));
            textHeight = (int) Math.ceil(fm.descent - fm.ascent);

            float iconTextStartX = viewWidth / 2 - textWidth / 2;
            float iconTextStartY = viewHeight / 2f;

            canvas.drawText(Character.toString((char) 65), iconTextStartX,
                    iconTextStartY + textHeight / 4f, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTemperature(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    /**
     * Only the first argument is used; calling with none throws ArrayIndexOutOfBoundsException.
     */
    public void setShowTexts(String... title) {
        this.summaryText = title[0];
    }

    public void setSummaryColor(int summaryColor) {
        this.summaryColor = summaryColor;
    }

    public void setTemp(int temp) {

        // The saved status picks between two color sets within each temperature range.
        boolean isCurrentStatusGood = ManagerPrefs.isStatusGood(getContext());

        int value = temp;
        // The ranges cover every int, so summaryText is always set: below 55 is normal, 55 to 64
        // is high, and 65 and up is very high.
        if (temp >= 55 && temp < 65) {
            if (isCurrentStatusGood) {
                unitColor = tempColor = ThemeManager.getInstance().getColor(R.color.c4);
                summaryColor = ThemeManager.getInstance().getColor(R.color.c3);
                accentColor = ThemeManager.getInstance().getColor(R.color.c4);
            } else {
                unitColor = tempColor = ThemeManager.getInstance().getColor(R.color.c4);
                summaryColor = Color.parseColor("#80F74A4E");
            }
            this.summaryText = getResources().getString(R.string.temp_high);
        } else if (temp >= 65) {
            if (isCurrentStatusGood) {
                unitColor = tempColor = ThemeManager.getInstance().getColor(R.color.c4);
                summaryColor = ThemeManager.getInstance().getColor(R.color.c3);
                accentColor = ThemeManager.getInstance().getColor(R.color.c4);
            } else {
                unitColor = tempColor = ThemeManager.getInstance().getColor(R.color.c4);
                summaryColor = Color.parseColor("#80F74A4E");
            }
            this.summaryText = getResources().getString(R.string.temp_very_high);
        } else if (temp < 55) {
            if (isCurrentStatusGood) {
                unitColor = tempColor = ThemeManager.getInstance().getColor(R.color.c4);
                summaryColor = ThemeManager.getInstance().getColor(R.color.c3);
            } else {
                unitColor = tempColor = ThemeManager.getInstance().getColor(R.color.c1);
                summaryColor = ThemeManager.getInstance().getColor(R.color.c2);
            }
            this.summaryText = getResources().getString(R.string.temp_normal);
        }

        // The input is taken as Celsius; in Fahrenheit mode 70 becomes (int) 126.0 + 32 = 158. Any
        // other mode keeps the value as given.
        if (unitMode == 0) {
            value = temp;
        } else if (unitMode == 1) {
            value = (int) (temp * 9.0f / 5.0f) + 32;
        }
        temperature = value;
        // postInvalidate can be called from a non-UI thread, and the redraw happens on the UI
        // thread.
        postInvalidate();
    }

    public void setTempColor(int tempColor) {
        this.tempColor = tempColor;
    }

    /**
     * Values other than 0 and 1 change nothing. A new unit applies from the next setTemp, and the
     * stored temperature is not converted again.
     */
    public void setTempUnit(int mode) {
        if (mode == 0) {
            unitMode = 0;
            unitText = "℃";
        } else if (mode == 1) {
            unitMode = 1;
            unitText = "℉";
        }
    }

    public void setTempUnitColor(int tempUnitColor) {
        this.unitColor = tempUnitColor;
    }
}
