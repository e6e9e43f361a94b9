/*
 * Image view that sets the background_chip drawable as its own background in both constructors,
 * whether created in code or inflated from XML. Because init runs after the superclass
 * constructor, any background given in XML attributes is replaced.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import es.sw.caminotool.R;

/**
 * Create a View for Chip Image
 */
public class ChipImageView extends AppCompatImageView {


    public ChipImageView(Context context) {
        super(context);
        init();
    }

    public ChipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_chip));
    }

}
