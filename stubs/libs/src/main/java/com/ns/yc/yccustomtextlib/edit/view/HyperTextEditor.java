/* Stand-in for YCCustomText (not served): a scrolling column of text boxes and pictures. insertImage splits the
 * focused text box at the cursor and puts the picture between the halves; a picture's delete button removes it
 * and joins the text around it. */
package com.ns.yc.yccustomtextlib.edit.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ns.yc.yccustomtextlib.edit.inter.ImageLoader;
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperChangeListener;
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperEditListener;
import com.ns.yc.yccustomtextlib.edit.manager.HyperManager;
import com.ns.yc.yccustomtextlib.edit.model.HyperEditData;

import java.util.ArrayList;
import java.util.List;

public class HyperTextEditor extends ScrollView {

    private final LinearLayout layout;
    private EditText lastFocusEdit;
    private OnHyperEditListener onHyperListener;
    private OnHyperChangeListener onHyperChangeListener;

    public HyperTextEditor(Context context) {
        this(context, null);
    }

    public HyperTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = createEditText("请输入内容");
        layout.addView(lastFocusEdit);
    }

    public void setOnHyperListener(OnHyperEditListener listener) {
        onHyperListener = listener;
    }

    public void setOnHyperChangeListener(OnHyperChangeListener listener) {
        onHyperChangeListener = listener;
    }

    public void insertImage(String imagePath) {
        String text = lastFocusEdit.getText().toString();
        int cursor = Math.max(0, Math.min(lastFocusEdit.getSelectionStart(), text.length()));
        lastFocusEdit.setText(text.substring(0, cursor));
        int index = layout.indexOfChild(lastFocusEdit);

        FrameLayout frame = createImageFrame(imagePath);
        layout.addView(frame, index + 1);
        EditText after = createEditText("");
        after.setText(text.substring(cursor));
        layout.addView(after, index + 2);
        after.requestFocus();
        lastFocusEdit = after;

        HyperImageView image = (HyperImageView) frame.getChildAt(0);
        ImageLoader loader = HyperManager.getInstance().getImageLoader();
        if (loader != null) {
            loader.loadImage(imagePath, image, index + 1);
        } else {
            image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        notifyChange();
    }

    /** Removes the picture whose delete button is the given view, joining the text before and after it. */
    public void onImageCloseClick(View view) {
        View frame = (View) view.getParent();
        int index = layout.indexOfChild(frame);
        if (index < 0) {
            return;
        }
        String path = ((HyperImageView) ((FrameLayout) frame).getChildAt(0)).path;
        layout.removeView(frame);
        View before = layout.getChildAt(index - 1);
        View after = layout.getChildAt(index);
        if (before instanceof EditText && after instanceof EditText) {
            EditText edit = (EditText) before;
            int joint = edit.getText().length();
            edit.append(((EditText) after).getText());
            layout.removeView(after);
            edit.requestFocus();
            edit.setSelection(joint);
            lastFocusEdit = edit;
        }
        if (onHyperListener != null) {
            onHyperListener.onRtImageDelete(path);
        }
        notifyChange();
    }

    public List<HyperEditData> buildEditData() {
        List<HyperEditData> list = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (!text.isEmpty()) {
                    list.add(new HyperEditData(1, text, null));
                }
            } else if (child instanceof FrameLayout) {
                list.add(new HyperEditData(2, null, ((HyperImageView) ((FrameLayout) child).getChildAt(0)).path));
            }
        }
        return list;
    }

    /** The number of characters typed plus one for each picture. */
    public int getContentLength() {
        int length = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            length += child instanceof EditText ? ((EditText) child).getText().length() : 1;
        }
        return length;
    }

    private EditText createEditText(String hint) {
        EditText edit = new EditText(getContext());
        edit.setBackground(null);
        edit.setHint(hint);
        edit.setGravity(Gravity.TOP | Gravity.START);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        return edit;
    }

    private FrameLayout createImageFrame(String imagePath) {
        FrameLayout frame = new FrameLayout(getContext());
        HyperImageView image = new HyperImageView(getContext());
        image.path = imagePath;
        image.setOnClickListener(v -> {
            if (onHyperListener != null) {
                onHyperListener.onImageClick(v, imagePath);
            }
        });
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (onHyperListener != null) {
                onHyperListener.onImageCloseClick(v);
            } else {
                onImageCloseClick(v);
            }
        });
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    private void notifyChange() {
        if (onHyperChangeListener != null) {
            int images = 0;
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof FrameLayout) {
                    images++;
                }
            }
            onHyperChangeListener.onImageClick(getContentLength(), images);
        }
    }
}
