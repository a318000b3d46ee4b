/*
 * Fills the router's root table, mapping each route group name to the class that loads that
 * group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$liuliang95 implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Keys are group names; putting a name already present replaces its class.
        routes.put("liuliang", ARouter$$Group$$liuliang.class);
        routes.put("variants", ARouter$$Group$$variants.class);
    }
}
