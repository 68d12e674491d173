/*
 * Stateless shared Function that maps each tag entry to a product fragment through the activity's
 * static factory; the single INSTANCE is reused because it keeps no state.
 */
package com.seltadex.ui.activity;

import com.annimon.stream.function.Function;
import com.seltadex.mode.MiaoGoodsTagMode;

final class GoodsTagFunction implements Function {
  private static final GoodsTagFunction INSTANCE = new GoodsTagFunction();

  private GoodsTagFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) {
    return MiaoGoodProductActivity.createProductFragment(
        (MiaoGoodsTagMode.DataEntity) obj);
  }
}
