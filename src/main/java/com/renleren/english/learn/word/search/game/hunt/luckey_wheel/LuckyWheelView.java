/*
 * Draws one wedge per item around a circle and spins the whole view with its rotation property.
 * onDraw lays slice 0 clockwise from the top, and startLuckyWheelWithTargetIndex computes the end
 * angle from that same layout. items, round and listener must be set before a spin, since the spin
 * reads all three when it starts or ends.
 */
package com.renleren.english.learn.word.search.game.hunt.luckey_wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.example.english.learn.word.search.game.hunt.wheel.model.WheelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel: one coloured slice per WheelItem, slice 0 starting under the pointer at the top
 * and the others following clockwise. startLuckyWheelWithTargetIndex(index) spins it to that slice
 * and then tells the listener.
 */
public class LuckyWheelView extends View {

    /**
     * Told the index of the slice the wheel stopped on.
     */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public List<WheelItem> items = new ArrayList<>();
    /**
     * Defaults to one extra turn.
     */
    public int round = 1;
    public LuckyRoundItemSelectedListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF arcBounds = new RectF();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<WheelItem> items) {
        // Keeps the given list itself, so later changes to it show up on the next draw.
        this.items = items;
        invalidate();
    }

    /**
     * Whole turns made before the wheel stops.
     */
    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Spins round whole turns plus what brings the middle of slice index under the pointer,
     * slowing down to the end, then calls the listener with index.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        // For example, 8 items give 45° per slice.
        float sweep = 360f / items.size();
        // Reduces the current rotation to under one turn, so each spin starts from an equivalent
        // angle.
        setRotation(getRotation() % 360f);
        // For example, with round 2, 8 items and index 3, the end is 720 + 360 − 157.5 = 922.5°.
        // Modulo 360 that is 202.5°, which carries slice 3's middle, drawn at −90 + 157.5, back to
        // −90°, the top.
        ObjectAnimator spin = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation(), 360f * round + 360f - (index + 0.5f) * sweep);
        // Longer spins get more time: round 2 runs for 1800 ms.
        spin.setDuration(1000L + 400L * round);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    // Runs only when the animation ends, once the wheel has stopped on index.
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        spin.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        // The wheel uses the smaller inner dimension, but it is centred on the view's centre
        // rather than the padded area's.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        paint.setTextSize(radius / 7f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            // −90° is twelve o'clock, and canvas angles grow clockwise, which matches the
            // direction the spin assumes.
            float start = -90f + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color);
            // The same wedge is drawn twice, filled in the item's colour and then outlined in
            // white.
            canvas.drawArc(arcBounds, start, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawArc(arcBounds, start, sweep, true, paint);
            // Text and icon stand upright along the middle of the slice, the text near the rim.
            canvas.save();
            // The extra 90° turns the slice's middle angle to straight up, so drawing above the
            // centre lands on that middle.
            canvas.rotate(start + sweep / 2f + 90f, cx, cy);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            if (item.text != null) {
                // The text sits at 75% of the radius; the icon below sits at 50%, in a square with
                // sides of radius / 4.
                canvas.drawText(item.text, cx, cy - radius * 0.75f, paint);
            }
            if (item.icon != 0) {
                Drawable icon = getResources().getDrawable(item.icon);
                int half = (int) (radius / 8f);
                icon.setBounds((int) cx - half, (int) (cy - radius * 0.5f) - half, (int) cx + half, (int) (cy - radius * 0.5f) + half);
                icon.draw(canvas);
            }
            // Undoes the rotation so the next slice starts from an unrotated canvas.
            canvas.restore();
        }
    }
}
