/*
 * Draws a square progress ring that can also show a white disc, a centred icon and centred text
 * inside it. init sets the paints and reads the styled attributes, onSizeChanged derives the
 * automatic stroke width and fits the text to the width, and the setters store a value and request
 * a redraw. draw paints in order: white disc, icon, text, pale background ring, then the coloured
 * arc. While progress is -1 only the base View content is drawn.
 */
package com.caltenor.personalbest.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.FontCache;

public class ProgressCircle extends View {
    private final Paint activeDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactiveDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half of the ring's stroke width, kept so the ring's oval can be inset by it and the whole
     * stroke stays inside the view.
     */
    private float halfStrokeWidth;
    /**
     * Fraction of the ring to fill, 1 being a full circle; -1 means unset and suppresses all
     * custom drawing.
     */
    private float progress = -1;
    /**
     * Cleared when a stroke width comes from attributes, so onSizeChanged stops deriving one from
     * the width.
     */
    private boolean strokeWidthAuto = true;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private int progressColor;
    /**
     * Target size in pixels for the icon's longer side; -1 keeps the drawable's intrinsic size.
     */
    private float drawableWidth = -1;
    private Drawable drawable;
    private boolean drawWhiteCircle;

    private int tintColor;

    private String text;
    private StaticLayout textLayout;

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Don't override sizes if we're used in a ConstraintLayout
        if (getParent() != null && getParent() instanceof ConstraintLayout) return;

        // An UNSPECIFIED dimension counts as unbounded, so the other one decides: width AT_MOST
        // 300 with height UNSPECIFIED gives 300 by 300.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = Integer.MAX_VALUE, heightSize = Integer.MAX_VALUE;

        if (mode != MeasureSpec.UNSPECIFIED) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.UNSPECIFIED) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        int size = (widthSize > heightSize) ? heightSize : widthSize;

        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The automatic stroke is a twelfth of the width: w = 240 gives halfStrokeWidth 10 and a
        // 20 px stroke.
        if (strokeWidthAuto) {
            halfStrokeWidth = w / 24f;
            activeDiscPaint.setStrokeWidth(halfStrokeWidth * 2f);
            inactiveDiscPaint.setStrokeWidth(halfStrokeWidth * 2f);
        }

        regenerateTextLayout(w);
    }

    /**
     * Lowers textPaint's size one pixel at a time until the text fits on one line within 73% of w,
     * then lays it out centred in a box of that width; w = 200 gives a 146 px box. The size is
     * only ever lowered here, so it carries over to later texts and size changes.
     */
    private void regenerateTextLayout(int w) {
        if (text == null) {
            textLayout = null;
            return;
        }

        float textSizeWidth = w * 0.73f;
        while (textPaint.measureText(text) > textSizeWidth)
            textPaint.setTextSize(textPaint.getTextSize() - 1);

        textLayout = new StaticLayout(text, textPaint, (int) textSizeWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
    }

    /**
     * Sets fixed paint styles, the font and the base text size, then reads attributes by index;
     * absent ones keep the defaults of automatic stroke, intrinsic icon size, no tint and no white
     * disc.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        activeDiscPaint.setStyle(Paint.Style.STROKE);

        inactiveDiscPaint.setColor(getResources().getColor(R.color.paleBlue));
        inactiveDiscPaint.setStyle(Paint.Style.STROKE);

        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);

        final float DENSITY = getContext().getResources().getDisplayMetrics().density;
        final FontCache fontCache = FontCache.getInstance(getContext());
        final Typeface typeface = fontCache.get(context.getString(R.string.Font700));
        textPaint.setTypeface(typeface);
        // Base text size is 18 dp converted to pixels with the screen density;
        // regenerateTextLayout can only shrink it from here.
        textPaint.setTextSize(DENSITY * 18);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressCircle, defStyleAttr, defStyleRes);
        // The TypedArray is recycled in finally so it is released even if reading an attribute
        // throws.
        try {
            // Index 1 colours both the arc and the text, so they match unless setColor later
            // changes the arc alone.
            if (a.hasValue(1)) {
                int color = a.getColor(1, Color.GRAY);
                activeDiscPaint.setColor(color);
                textPaint.setColor(color);
            }

            if (a.hasValue(0)) {
                tintColor = a.getColor(0, Color.BLACK);
            }

            // A given stroke width turns automatic sizing off; half of it is stored for insetting
            // the oval.
            if (a.hasValue(2)) {
                strokeWidthAuto = false;
                float strokeWidth = a.getDimension(2, 0);
                activeDiscPaint.setStrokeWidth(strokeWidth);
                inactiveDiscPaint.setStrokeWidth(strokeWidth);
                halfStrokeWidth = strokeWidth / 2f;
            }

            if (a.hasValue(5)) {
                drawableWidth = a.getDimension(5, -1);
            }

            drawable = a.getDrawable(4);
            if (drawable != null) drawable = DrawableCompat.wrap(drawable);

            drawWhiteCircle = a.getBoolean(6, false);
        } finally {
            a.recycle();
        }

        if (isInEditMode()) {
            progress = 0.75f;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (progress == -1) return;

        if (drawWhiteCircle) {
            // The white disc fills the full view bounds and ignores padding, unlike the ring.
            RectF oval = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawArc(oval, 0, 360, false, whitePaint);
        }

        if (drawable != null) {
            float drawableHeight = drawable.getIntrinsicHeight();
            float drawableWidth = drawable.getIntrinsicWidth();

            // scale the drawable if it's size was specified
            if (this.drawableWidth != -1) {
                // The configured size goes to the longer side and the other side keeps the aspect
                // ratio: a 50 wide, 100 high icon with size 60 becomes 30 by 60.
                if (drawableHeight >= drawableWidth) {
                    //If height >= width, we set height as the drawableSize and we adapt width
                    drawableWidth = this.drawableWidth * (drawableWidth / drawableHeight);
                    drawableHeight = this.drawableWidth;

                } else {
                    //If height < width, we set width as the drawableSize and we adapt height
                    drawableHeight = this.drawableWidth * (drawableHeight / drawableWidth);
                    drawableWidth = this.drawableWidth;
                }
            }

            // Centres the icon in the view; the int casts drop fractions, so it can sit up to a
            // pixel left or up.
            int left = (int) ((getWidth() - drawableWidth) / 2f);
            int top = (int) ((getHeight() - drawableHeight) / 2f);

            drawable.setBounds(left, top, (int) (left + drawableWidth), (int) (top + drawableHeight));

            // A tint of 0 means none; mutate() keeps the tint on this drawable instead of on
            // others sharing its loaded state.
            if (tintColor != 0) {
                DrawableCompat.setTint(drawable.mutate(), tintColor);
            }
            drawable.draw(canvas);
        }

        // Draw text
        if (text != null) {
            canvas.save();
            // Starts the layout at 12.5% of the width and centres it vertically by its own height,
            // using integer division.
            canvas.translate(getWidth() * 0.125f, (getHeight() - textLayout.getHeight()) / 2);
            textLayout.draw(canvas);
            canvas.restore();
        }

        // The oval sits inside the padding and is inset by half the stroke, so the stroke's outer
        // edge meets the padding.
        RectF oval = new RectF(getPaddingLeft() + halfStrokeWidth, getPaddingTop() + halfStrokeWidth, getWidth() - getPaddingRight() - halfStrokeWidth, getHeight() - getPaddingBottom() - halfStrokeWidth);
        // A progressColor of 0 counts as unset; once set it replaces the attribute colour on the
        // paint for all later draws.
        if (progressColor != 0) {
            activeDiscPaint.setColor(progressColor);
        }
        canvas.drawArc(oval, 0, 360, false, inactiveDiscPaint);
        // The arc starts at 12 o'clock (-90 degrees) and sweeps clockwise over the full pale ring:
        // progress 0.25 sweeps 90 degrees to 3 o'clock.
        canvas.drawArc(oval, -90, progress * 360f, false, activeDiscPaint);
    }

    // Mutators ///////////////////////////////////////////////////////////////////////////////////

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Set the drawable tint and the progress arc color from a trophy color.
     * For {@code trophy_none} the progress arc uses dark blue instead.
     *
     * @param color a {@link ColorRes} to be set
     */
    public void setTrophyColor(@ColorRes int color) {
        this.tintColor = ContextCompat.getColor(getContext(), color);
        if (color == R.color.trophy_none) {
            this.progressColor = ContextCompat.getColor(getContext(), R.color.darkBlue);
        } else {
            this.progressColor = ContextCompat.getColor(getContext(), color);
        }
        invalidate();
    }

    public void setColorRes(@ColorRes int color) {
        setColor(ContextCompat.getColor(getContext(), color));
    }

    public void setColor(@ColorInt int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setTintRes(@ColorRes int color) {
        setTint(ContextCompat.getColor(getContext(), color));
    }

    public void setTint(@ColorInt int color) {
        this.tintColor = color;
        invalidate();
    }

    /**
     * Resource id 0 removes the icon; any other id is loaded and wrapped for tinting, and shows on
     * the next redraw.
     */
    public void setDrawable(@DrawableRes int drawable) {
        if (drawable == 0) {
            this.drawable = null;
        } else {
            this.drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), drawable));
        }
    }

    public void setText(String text) {
        this.text = text;
        // Before the first layout the width is 0, and fitting to it would shrink the text to
        // nothing (or never end); onSizeChanged fits it once the size is known.
        if (getWidth() > 0) {
            regenerateTextLayout(getWidth());
            invalidate();
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
