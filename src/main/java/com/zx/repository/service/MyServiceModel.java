/*
 * Generic service contract for entity type T covering saving, logical deletion and map-driven
 * lookups, with paged results returned as a plain map rather than a Page.
 */
package com.zx.repository.service;

import java.util.List;
import java.util.Map;

/**
 * @ClassName:MyServiceModel
 * @PackageName:com.zx.repository.service
 * @Description: 基类service
 **/
public interface MyServiceModel<T> {
    //保存
    void save(T t);

    void update(T t);


    void deleteValid(String id);

    T findByAttr(String attr, String businessAttrBak);

    Map<String, Object> findByPage(Map<String, String> params);

    List<T> findAllByConditions(Map<String, String> conditionsMap);

    Map  createJoinField();
}
