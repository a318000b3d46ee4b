/*
 * Registers this group's three fragment routes into ARouter's atlas map, keyed by path. Each
 * RouteMeta repeats its key as its path and gives "liuliang" as its group, which agrees with the
 * first segment of every path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bytedance.android.fragment.AuditFragmentAssistant;
import com.bytedance.android.fragment.AuditFragmentHome;
import com.bytedance.android.fragment.AuditFragmentTool;

import java.util.Map;

/**
 * Route group "liuliang": the three fragments annotated with @Route.
 */
public class ARouter$$Group$$liuliang implements IRouteGroup {
    /**
     * Puts one entry per path, so a second call leaves the same three entries. Each entry passes
     * null parameter types, -1 as priority and Integer.MIN_VALUE as extra.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/liuliang/fragment/assistantfragment", RouteMeta.build(RouteType.FRAGMENT, AuditFragmentAssistant.class, "/liuliang/fragment/assistantfragment", "liuliang", null, -1, -2147483648));
        // The connectfragment path resolves to AuditFragmentHome.
        atlas.put("/liuliang/fragment/connectfragment", RouteMeta.build(RouteType.FRAGMENT, AuditFragmentHome.class, "/liuliang/fragment/connectfragment", "liuliang", null, -1, -2147483648));
        atlas.put("/liuliang/fragment/toolfragment", RouteMeta.build(RouteType.FRAGMENT, AuditFragmentTool.class, "/liuliang/fragment/toolfragment", "liuliang", null, -1, -2147483648));
    }
}
