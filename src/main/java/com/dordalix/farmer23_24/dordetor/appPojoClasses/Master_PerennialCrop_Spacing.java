/*
 * Holds one perennial crop's spacing data: crop code and names, crop and intercrop type, plants
 * per acre and per hectare, the area one tree takes, and a spacing text. Every field is
 * package-private, and each accessor copies it in or out unchanged. No field is derived from
 * another, and this class does not keep the per-acre and per-hectare counts consistent.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_PerennialCrop_Spacing {

    String CropType;
    String IntercropType;
    Integer No_OF_Plants_Acre;
    Integer No_OF_Plants_Heacters;
    Double One_Tree_Per_Area;
    String Spacing_Details;
    String Crop_Name_Eng;
    String Crop_Name_Kan;

    /**
     * Spelled with a lowercase "name" while the field is Crop_Name_Kan; the matching setter uses
     * the same lowercase spelling.
     */
    public String getCrop_name_Kan() {
        return Crop_Name_Kan;
    }

    public int getCrop_Code() {
        return Crop_Code;
    }

    /**
     * Primitive int, so the crop code reads 0 when unset, unlike the boxed counts and area, which
     * read null.
     */
    int Crop_Code;

    public String getCrop_Name_Eng() {
        return Crop_Name_Eng;
    }

    /**
     * Here and below, the accessor names Crop_Type, InterCrop_Type and SpacingDetails do not match
     * the fields CropType, IntercropType and Spacing_Details.
     */
    public String getCrop_Type() {
        return CropType;
    }

    public String getInterCrop_Type() {
        return IntercropType;
    }

    public Integer getNo_OF_Plants_Acre() {
        return No_OF_Plants_Acre;
    }

    public Integer getNo_OF_Plants_Heacters() {
        return No_OF_Plants_Heacters;
    }

    public Double getOne_Tree_Per_Area() {
        return One_Tree_Per_Area;
    }

    public String getSpacingDetails() {
        return Spacing_Details;
    }

    public void setCrop_Code(int crop_Code) {
        Crop_Code = crop_Code;
    }

    public void setCrop_Name_Eng(String crop_Name_Eng) {
        Crop_Name_Eng = crop_Name_Eng;
    }

    public void setCrop_Type(String cropType) {
        this.CropType = cropType;
    }

    public void setCrop_name_Kan(String crop_name_Kan) {
        Crop_Name_Kan = crop_name_Kan;
    }

    public void setInterCrop_Type(String interCrop_Type) {
        this.IntercropType = interCrop_Type;
    }

    public void setNo_OF_Plants_Acre(Integer no_OF_Plants_Acre) {
        this.No_OF_Plants_Acre = no_OF_Plants_Acre;
    }

    public void setNo_OF_Plants_Heacters(Integer no_OF_Plants_Heacters) {
        this.No_OF_Plants_Heacters = no_OF_Plants_Heacters;
    }

    public void setOne_Tree_Per_Area(Double one_Tree_Per_Area) {
        this.One_Tree_Per_Area = one_Tree_Per_Area;
    }

    public void setSpacingDetails(String spacingDetails) {
        this.Spacing_Details = spacingDetails;
    }

}
