/*
 * List entry whose name, position and category are fixed at construction and have no setters.
 * Title, subtitle, level, image and cover URLs, and the selected flag are filled in later through
 * setters. Until then, unset strings read back as null, level as zero and selected as false.
 */
package com.minevex.iyobox.event;

public class ListItem {
    private String name;
    private String title;
    private String subtitle;
    private int level;
    private String imageUrl;
    private String coverUrl;
    private boolean selected;
    private int position;
    private String category;

    /**
     * For example, new ListItem("a", 2, "c") gives getTitle() null, getLevel() 0 and isSelected()
     * false until the setters run.
     */
    public ListItem(String name, int position, String category) {
        this.name = name;
        this.position = position;
        this.category = category;
    }

    public int getPosition() {
        return position;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategory() {
        return category;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
