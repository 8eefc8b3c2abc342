/* Stand-in for BGAQRCode (not served): the scan view. There is no camera here, so it only keeps whether it is
 * spotting and draws the scan box; decodeQRCode(Bitmap) reads a code from a picture and
 * reports it to the delegate as a scan would. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    private Delegate delegate;
    private boolean spotting;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Opens no camera in this stub, unlike BGAQRCode, where it opens the camera and starts the
     * preview; stopCamera here only hides the scan box.
     */
    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
        invalidate();
    }

    public void startSpotAndShowRect() {
        spotting = true;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Reads a code from the picture; the delegate gets it as a scan result when one is found. */
    public void decodeQRCode(Bitmap bitmap) {
        // Decodes at once on the calling thread, whereas BGAQRCode decodes the picture in a
        // background task and reports afterwards.
        String result = processBitmapData(bitmap);
        if (result != null && delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of the code in the picture, or null when there is none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spotting) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, boxPaint);
        }
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
