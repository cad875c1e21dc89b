package com.zx.repository.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * @ClassName:MyRepository
 * @PackageName:com.zx.repository.service
 * @Description: 自定义Repository
 **/
@NoRepositoryBean
public interface MyRepository <T, ID extends Serializable> extends JpaRepository<T, ID>,JpaSpecificationExecutor<T>,PagingAndSortingRepository<T,ID> {

    Page<T> findByPage(Map<String, String> conditions, List<String> searchKeys, Map pageParams, String businessAttr);
    List<T> findByConditions(Map<String, String> conditions, List<String> searchKeys, Map pageParams, String businessAttr);

    void deleteValid(String id);

    T findByAttr(String attr, String businessAttrBak);
}
