package com.elsavel.dorviren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.dorviren.R;

/**
 * Like button of the video page. A tap flips the liked state (shown as the selected state) and a
 * new like plays a short pop; setLikeSelect shows the state the server reports.
 */
public class LikeView extends AppCompatImageView {

    private boolean liked;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) {
            setImageResource(R.drawable.icon_like_color_big);
        }
    }

    public void startLikeAnimation() {
        setLikeSelect(!liked);
        if (liked) {
            ScaleAnimation pop = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pop.setDuration(150);
            pop.setRepeatCount(1);
            pop.setRepeatMode(Animation.REVERSE);
            startAnimation(pop);
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLikeSelect(Boolean like) {
        liked = like != null && like;
        setSelected(liked);
    }
}
