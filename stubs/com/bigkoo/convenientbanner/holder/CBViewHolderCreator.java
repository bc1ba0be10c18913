// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): gives the page layout and makes a
// Holder for an inflated page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
