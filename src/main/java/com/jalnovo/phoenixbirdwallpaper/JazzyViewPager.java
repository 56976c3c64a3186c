/*
 * Extends ViewPager and acts as its own PageTransformer. setTransitionEffect stores the effect and
 * registers this object, and from then on the pager calls transformPage for every attached page as
 * it scrolls. setTransitionEffect must run before any scroll, because transformPage switches on
 * the stored effect. Standard has no case, so pages keep the plain slide.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager whose page turns look as its TransitionEffect says; Standard is the plain slide.
 */
public class JazzyViewPager extends ViewPager implements ViewPager.PageTransformer {

    /**
     * Stored preferences select an effect by its index here (index i gives values()[i]), so
     * reordering or inserting constants changes what a stored index means.
     */
    public enum TransitionEffect {
        Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut, RotateUp, RotateDown, Accordion
    }

    private TransitionEffect effect;

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
        // false keeps the normal drawing order of the pages.
        setPageTransformer(false, this);
    }

    // A page's position is -1 on the left, 0 in view and 1 on the right.
    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        // away is 0 for the page in view and 1 for a page a full width off to either side.
        float away = Math.abs(position);
        switch (effect) {
            case Tablet:
                page.setRotationY(-30 * position);
                break;
            case CubeIn:
            case CubeOut:
                // Each page turns about the edge it shares with its neighbour: a page to the left
                // pivots on its right edge.
                page.setPivotX(position < 0 ? width : 0);
                // For example, at position -0.5 CubeIn turns the page 45 degrees and CubeOut turns
                // it -45 degrees.
                page.setRotationY((effect == TransitionEffect.CubeIn ? -90 : 90) * position);
                break;
            case FlipVertical:
            case FlipHorizontal:
                // This offset cancels the slide, so both pages stay in place and only turn.
                page.setTranslationX(-width * position);
                // Past half a page the page is more than 90 degrees turned, showing its back, so
                // it is hidden.
                page.setAlpha(away < 0.5f ? 1 : 0);
                page.setRotationX(effect == TransitionEffect.FlipVertical ? 180 * position : 0);
                page.setRotationY(effect == TransitionEffect.FlipHorizontal ? 180 * position : 0);
                break;
            case Stack:
                // A page leaving to the left is held in place while the page on the right slides
                // over it.
                page.setTranslationX(position < 0 ? -width * position : 0);
                break;
            case ZoomIn:
            case ZoomOut:
                // At away 0.5, ZoomIn gives scale 1.5 and ZoomOut gives 0.75.
                float scale = effect == TransitionEffect.ZoomIn ? 1 + away : 1 - away / 2;
                page.setScaleX(scale);
                page.setScaleY(scale);
                break;
            case RotateUp:
            case RotateDown:
                // RotateUp swings the page about its top edge and RotateDown about its bottom
                // edge.
                page.setPivotY(effect == TransitionEffect.RotateUp ? 0 : page.getHeight());
                page.setRotation((effect == TransitionEffect.RotateUp ? -15 : 15) * position);
                break;
            case Accordion:
                // A page folds toward its outer edge and reaches zero width at a full page away.
                page.setPivotX(position < 0 ? 0 : width);
                page.setScaleX(1 - away);
                break;
        }
    }
}
