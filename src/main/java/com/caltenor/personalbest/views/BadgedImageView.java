/*
 * A square view that draws an optional white disc with a tinted ring, a centred tinted drawable,
 * and a small labelled badge circle up and to the right of centre. Styling is read once in init
 * from the BadgedImageView styled attributes. onMeasure forces the height to equal the width, and
 * onDraw recomputes every position from the current size. setBadgeLabel changes only the label and
 * requests a redraw.
 */
package com.caltenor.personalbest.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.FontCache;

public class BadgedImageView extends View {

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawWhiteCircle;
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bigCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeLabel;
    private Drawable drawable;
    private float xOffset;
    private float yOffset;
    private float size;
    private Paint.FontMetrics fontMetrics;
    private float halfStrokeWidth;
    /**
     * Starts at -1 and is reset on each draw that has a drawable, to the x just past the
     * drawable's right edge plus 4 dp.
     */
    private float badgeRight = -1;
    /**
     * 0 means no tint, and 0 is also the default when the attribute is absent.
     */
    private int tintColor;

    public BadgedImageView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BadgedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BadgedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setBadgeLabel(String badge) {
        badgeLabel = badge;
        invalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Attributes are read by index into R.styleable.BadgedImageView, and the TypedArray must
        // be recycled, hence the finally block.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BadgedImageView, 0, 0);

        try {
            // The colour at index 2, black by default, is shared by the badge ring and its text.
            int badgeForegroundColor = typedArray.getColor(2, Color.BLACK);
            circlePaint.setColor(badgeForegroundColor);
            textPaint.setColor(badgeForegroundColor);
            badgeLabel = typedArray.getString(1);
            tintColor = typedArray.getColor(0, 0);

            bigCirclePaint.setColor(tintColor);
            drawable = typedArray.getDrawable(4);

            drawWhiteCircle = typedArray.getBoolean(5, false);
            // The stroke width is read only when the white circle is on and the attribute is
            // present; otherwise halfStrokeWidth stays 0 and the ring keeps the paint's default
            // stroke width.
            if (drawWhiteCircle && typedArray.hasValue(3)) {
                float strokeWidth = typedArray.getDimension(3, 0);
                bigCirclePaint.setStrokeWidth(strokeWidth);
                halfStrokeWidth = strokeWidth / 2;
            }
        } finally {
            typedArray.recycle();
        }
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        float density = Resources.getSystem().getDisplayMetrics().density;

        size = 12 * density;

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);

        bigCirclePaint.setStyle(Paint.Style.STROKE);

        Typeface typeface = FontCache.getInstance(getContext()).get(context.getString(R.string.Font700));
        textPaint.setTextSize(size);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Metrics are taken after the size and typeface are set, because onDraw uses them to
        // centre the label vertically.
        fontMetrics = textPaint.getFontMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawWhiteCircle) {
            // A 360 degree arc with a FILL paint gives a full white disc over the whole view,
            // beneath the ring.
            canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), 0, 360, false, whitePaint);
            // Strokes are centred on their path, so insetting by half the stroke width keeps the
            // ring wholly inside the padded area.
            canvas.drawArc(new RectF(
                    getPaddingLeft() + halfStrokeWidth,
                    getPaddingTop() + halfStrokeWidth,
                    getWidth() - getPaddingRight() - halfStrokeWidth,
                    getHeight() - getPaddingBottom() - halfStrokeWidth),
                    0, 360, false, bigCirclePaint);
        }
        if (drawable != null) {
            // Example: a 200 px view with a 48x24 drawable gives width 70 and height 35, with
            // bounds from (65, 82) to (135, 117).
            float drawableWidth = 0.35f * getWidth();
            float height = (drawable.getIntrinsicHeight() / (float) (drawable.getIntrinsicWidth())) * drawableWidth;
            int left = (int) (getWidth() / 2f - drawableWidth / 2);
            int top = (int) (getHeight() / 2f - height / 2);
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            badgeRight = getWidth() / 2f + drawableWidth / 2 + padding;
            drawable.setBounds(left, top, (int) (drawableWidth + left), (int) (height + top));
            if (tintColor != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // mutate() gives this drawable its own state, so tinting it leaves other users
                    // of the same drawable resource unchanged.
                    DrawableCompat.setTint(drawable.mutate(), tintColor);
                } else {
                    drawable.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
                }
            }
            drawable.draw(canvas);
        }
        // The badge centre sits 11% of the width right of centre and 30% of the height down; at
        // 200 px that is (122, 60).
        xOffset = getWidth() / 2f + (0.11f * getWidth());
        yOffset = 0.3f * getHeight();
        canvas.drawCircle(xOffset, yOffset, size, whitePaint);
        canvas.drawCircle(xOffset, yOffset, size, circlePaint);
        if (badgeLabel != null) {
            canvas.drawText(badgeLabel, xOffset, yOffset - ((fontMetrics.bottom + fontMetrics.top) / 2), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        // With an UNSPECIFIED width the measured width from super is kept; otherwise the spec size
        // is used for both sides, so EXACTLY 200 px gives 200x200.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(size, size);
    }
}
