/*
 * Adds this module's provider routes to the map the router passes in, and here adds none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$liuliang95 implements IProviderGroup {
    /**
     * The passed map is left unchanged.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
    }
}
