// Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar): a plain horizontal
// progress bar view.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded track (light grey) filled to progress / max (orange). */
public class ZzHorizontalProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        // The track and fill colours are fixed in this stub, whereas the library's progress bar
        // lets both colours be set.
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        canvas.drawRoundRect(rect, radius, radius, paint);
        float part = max <= 0 ? 0 : Math.max(0, Math.min(1, progress / (float) max));
        rect.right = getWidth() * part;
        paint.setColor(Color.rgb(0xFF, 0x6A, 0x00));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
