package com.seltadex.mode;

/**
 * Response to a changed sex; the same answer as Update_Name.
 */
public class UpdateSex extends Update_Name {
}
