// Stand-in for Minecraft 1.20.1's RecipeCategory: the recipe book category the mod uses, named as in the JSON.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc");

    private final String folderName;

    RecipeCategory(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
