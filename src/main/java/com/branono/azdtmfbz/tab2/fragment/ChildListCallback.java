/*
 * A Function1 callback that receives an ArrayList of AvaterBean groups, selects the group at
 * groupIndex, gives at most childCount of its children to the adapter, and returns Unit.
 */
package com.branono.azdtmfbz.tab2.fragment;

import com.branono.azdtmfbz.tab2.adapter.AvaterOneAdapter;
import com.branono.azdtmfbz.tab2.bean.AvaterBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChildListCallback implements Function1 {
  public final AvaterOneAdapter adapter;
  public final int groupIndex;
  public final int childCount;

    public ChildListCallback(AvaterOneAdapter adapter, int groupIndex, int childCount) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childCount = childCount;
    }
  @Override public final Object invoke(Object obj) {
    ArrayList list = (ArrayList) obj;
                    // take keeps the first childCount items, or the whole list if it is shorter: 8
                    // children with childCount 6 gives 6. A groupIndex outside the list throws
                    // from get.
                    final List children = CollectionsKt.take(((AvaterBean) list.get(groupIndex)).getChildren(), childCount);
     adapter.setList(children);
    return Unit.INSTANCE;
  }
}
