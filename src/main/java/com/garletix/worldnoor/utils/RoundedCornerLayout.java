/*
 * FrameLayout that clips whatever it draws to a rectangle with rounded corners of a 10dp radius.
 * Each draw renders the children into an offscreen ARGB bitmap and erases the corners with an
 * alpha mask using CLEAR blending. It then copies that bitmap onto the real canvas. The mask is
 * cached and rebuilt only when the canvas size changes.
 */
package com.garletix.worldnoor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
    public Bitmap maskBitmap;
    public float cornerRadius;
    public Paint maskPaint;
    public Paint bitmapPaint;

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize cornerRadius to 10dp
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics());

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // With CLEAR, every destination pixel under a non-transparent mask pixel is erased, so the
        // mask's opaque parts become holes.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        setWillNotDraw(false); // Enable custom drawing
    }

    @Override
    public final void draw(Canvas canvas) {
        // Draw the content of the layout
        Bitmap layoutBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas layoutCanvas = new Canvas(layoutBitmap);
        super.draw(layoutCanvas);

        // Built at the current canvas size, and reused until that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            // Create a mask with rounded corners
            maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ALPHA_8);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // The whole mask is first made opaque; the rounded rectangle cleared below leaves only
            // the four corner regions opaque.
            maskCanvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

            // Draw transparent rounded rectangle on the mask
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            // At a display density of 2.0, the 10dp radius becomes 20px, so each corner cut-out is
            // a 20px quarter-circle's outside.
            maskCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        // Apply the mask to the original content
        layoutCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        canvas.drawBitmap(layoutBitmap, 0, 0, bitmapPaint);
    }
}
