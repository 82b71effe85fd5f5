// Stand-in for RecyclerViewFastScroll (com.futuremind.recyclerviewfastscroll.SectionTitleProvider), not served here:
// an adapter gives the title shown in the FastScroller bubble for a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
