package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "variants": nothing is annotated for it, so it adds no routes.
 */
public class ARouter$$Group$$variants implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
    }
}
