/*
 * Models one node of an in-memory category tree with mutable fields. Each node points up through
 * parent and down through subCategory, but the setters do not link the two sides. Whoever builds
 * the tree must set a child's parent and add the child to the parent's list together. The sel flag
 * is a mark that only callers read and write.
 */
package com.melnoro.baseapp.category.model;

import java.util.List;

/**
 * A node of the category tree (client only).
 */
public class Category {
    private int id;
    private String name;
    private String image;
    private int index;
    private int level; // 1 first level, 2 group, 3 leaf, 4 origin leaf
    /**
     * Null for a root node, since no setter here fills it in automatically.
     */
    private Category parent;
    /**
     * Starts as null, not as an empty list, so check it before iterating over a leaf.
     */
    private List<Category> subCategory;
    private boolean sel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Category getParent() {
        return parent;
    }

    public void setParent(Category parent) {
        this.parent = parent;
    }

    public List<Category> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<Category> subCategory) {
        this.subCategory = subCategory;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
