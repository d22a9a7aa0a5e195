package com.app.t1zhaohuo.ui;

/**
 * 下拉框/滚轮选择器的选项：id + 名称，显示的是名称
 */
public class Item {

    private String id;
    private String name;

    /**
     * id and name may be null; equals and hashCode compare them through Objects, which accepts
     * null.
     */
    public Item(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // ArrayAdapter and the pickers show an item through toString.
    @Override
    public String toString() {
        return name;
    }

    // Lists are rebuilt on every open, so a remembered default must match a new Item by value.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Item)) return false;
        Item other = (Item) o;
        return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal Items also work as keys in hash sets and
        // maps.
        return java.util.Objects.hash(id, name);
    }
}
