/*
 * Shared Spring Data JPA base repository that adds default query helpers to entity repositories;
 * the annotation stops Spring from creating a bean for the interface itself. The private where
 * method turns a field-to-value map into an AND of predicates, which findByPage and
 * findByConditions both use before sorting by the business attribute. deleteValid deletes
 * logically: it sets the entity's valid field to "0" and saves it instead of removing the row.
 */
package com.zx.repository.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import jakarta.persistence.criteria.Predicate;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.util.StringUtils;

/**
 * @ClassName:MyRepository
 * @PackageName:com.zx.repository.service
 * @Description: 自定义Repository
 **/
@NoRepositoryBean
public interface MyRepository <T, ID extends Serializable> extends JpaRepository<T, ID>,JpaSpecificationExecutor<T>,PagingAndSortingRepository<T,ID> {

    default Page<T> findByPage(Map<String, String> conditions, List<String> searchKeys, Map pageParams, String businessAttr) {
        // page and size are read through String.valueOf and parsed, so a missing key becomes
        // "null" and throws NumberFormatException; page "0" with size "10" asks for the first ten
        // rows.
        return findAll(where(conditions, searchKeys), PageRequest.of(Integer.parseInt(String.valueOf(pageParams.get("page"))),
                Integer.parseInt(String.valueOf(pageParams.get("size"))), Sort.by(businessAttr)));
    }
    default List<T> findByConditions(Map<String, String> conditions, List<String> searchKeys, Map pageParams, String businessAttr) {
        return findAll(where(conditions, searchKeys), Sort.by(businessAttr));
    }

    //逻辑删除
    default void deleteValid(String id) {
        // The id attribute comes from the JPA metamodel, so this works for any entity without
        // naming its id field; orElseThrow raises NoSuchElementException when no row matches.
        T t = findOne((root, query, cb) -> cb.equal(root.get(root.getModel().getId(root.getModel().getIdType().getJavaType())), id)).orElseThrow();
        new DirectFieldAccessor(t).setPropertyValue("valid", "0");
        save(t);
    }

    default T findByAttr(String attr, String businessAttrBak) {
        // Returns null instead of throwing when no row has the attribute value.
        return findOne((root, query, cb) -> cb.equal(root.get(businessAttrBak), attr)).orElse(null);
    }

    //空值不作条件, searchKeys用like
    private Specification<T> where(Map<String, String> conditions, List<String> searchKeys) {
        // Empty values are skipped, and an empty map gives cb.and() with no predicates, matching
        // every row; conditions {name:"ab", code:""} with searchKeys [name] give just name LIKE
        // '%ab%'.
        return (root, query, cb) -> cb.and(conditions.entrySet().stream().filter(e -> StringUtils.hasLength(e.getValue()))
                .map(e -> searchKeys.contains(e.getKey()) ? cb.like(root.get(e.getKey()), "%" + e.getValue() + "%")
                        : cb.equal(root.get(e.getKey()), e.getValue())).toArray(Predicate[]::new));
    }
}
