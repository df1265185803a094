/*
 * Declares what card-page adapters expose: base elevation, the CardView at a position, and the
 * page count.
 */
package com.zb.elite.ui.fragment.my.huiyuan;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 2;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
