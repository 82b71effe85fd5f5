// Stand-in for RecyclerViewFastScroll (com.futuremind.recyclerviewfastscroll.FastScroller), not served here:
// a view beside a RecyclerView with a handle that follows the list and can be dragged to scroll it;
// while dragging, a bubble shows the adapter's section title (when it is a SectionTitleProvider).
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final float handleWidth = 6 * density;
    private final float handleHeight = 48 * density;
    private final float touchWidth = 24 * density;
    private final float bubbleSize = 48 * density;
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerView recyclerView;
    private float handleTop;
    private boolean dragging;
    private String title;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is passed on but never read, and the colours are fixed. The library's
     * FastScroller reads handle and bubble colours and the bubble text appearance from XML
     * attributes and offers setters for them.
     */
    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handlePaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!dragging) {
                    int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                    handleTop = range > 0 ? trackLength() * rv.computeVerticalScrollOffset() / range : 0;
                }
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (bubbleSize + touchWidth), widthMeasureSpec);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!canScroll()) return;
        float right = getWidth() - (touchWidth - handleWidth) / 2;
        float radius = handleWidth / 2;
        canvas.drawRoundRect(right - handleWidth, handleTop, right, handleTop + handleHeight, radius, radius, handlePaint);
        if (dragging && title != null && !title.isEmpty()) {
            float cx = bubbleSize / 2;
            float cy = Math.max(bubbleSize / 2, Math.min(getHeight() - bubbleSize / 2, handleTop + handleHeight / 2));
            canvas.drawCircle(cx, cy, bubbleSize / 2, bubblePaint);
            canvas.drawText(title, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!canScroll() || event.getX() < getWidth() - touchWidth) return false;
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) scrollTo(event.getY());
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(float y) {
        float fraction = Math.max(0f, Math.min(1f, (y - handleHeight / 2) / trackLength()));
        handleTop = fraction * trackLength();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = Math.round(fraction * (adapter.getItemCount() - 1));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        title = adapter instanceof SectionTitleProvider ? ((SectionTitleProvider) adapter).getSectionTitle(position) : null;
        invalidate();
    }

    private float trackLength() {
        return Math.max(1f, getHeight() - handleHeight);
    }

    private boolean canScroll() {
        return recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0
                && recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
    }
}
