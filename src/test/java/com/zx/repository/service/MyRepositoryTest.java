/*
 * Exercises the generic repository through a JPA slice test: four books are saved, one is found by
 * name and logically deleted, then paged and condition queries are checked. The assertions expect
 * the deleted row to stay with valid set to 0.
 */
package com.zx.repository.service;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import jakarta.persistence.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.transaction.annotation.*;

@Entity
class Book {
    @Id @GeneratedValue Long id;
    String name;
    /**
     * Defaults to 1, so every saved book starts as valid.
     */
    Integer valid = 1;
}

interface BookRepository extends MyRepository<Book, Long> {}

@DataJpaTest
@Transactional(propagation = Propagation.NOT_SUPPORTED)
class MyRepositoryTest {
    @SpringBootApplication
    static class App {}

    @Autowired
    BookRepository books;

    @Test
    void queriesAndLogicalDelete() {
        for (String name : List.of("java b", "go", "java a", "java c")) {
            Book book = new Book();
            book.name = name;
            books.save(book);
        }
        Long id = books.findByAttr("java c", "name").id;
        books.deleteValid(id.toString());
        assertEquals(0, books.findById(id).get().valid);
        assertNull(books.findByAttr("none", "name"));
        // Expected trace: "java" matches "java a" and "java b", valid "1" drops "java c", giving 2
        // total; page 0 of size 1, sorted by name, holds "java a".
        var page = books.findByPage(Map.of("name", "java", "valid", "1", "id", ""), List.of("name"), Map.of("page", "0", "size", 1), "name");
        assertEquals(2, page.getTotalElements());
        assertEquals("java a", page.getContent().get(0).name);
        // With no conditions all four rows remain, and "go" sorts first by name.
        assertEquals("go", books.findByConditions(Map.of(), List.of(), null, "name").get(0).name);
    }
}
