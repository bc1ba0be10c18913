// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): hears a click on a page, with the
// position of its item in the list given to setPages.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
