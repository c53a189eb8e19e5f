package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder factory: one new holder per page.
 */
public interface CBViewHolderCreator<VH extends Holder> {
    VH createHolder();
}
