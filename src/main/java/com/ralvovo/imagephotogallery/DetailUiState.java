/*
 * Immutable snapshot of a cleaner category's detail screen: whether it is loading, which category
 * and detail are shown, which ids are selected, and the total and selected sizes. equals, hashCode
 * and toString cover all six fields, so two states holding the same values compare equal.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;

import java.util.Set;

public final class DetailUiState {

    public final boolean isLoading;

    public final CleanerCategoryType type;

    public final CleanerCategoryDetail detail;

    public final Set selectedIds;

    public final double totalSizeMb;

    public final double selectedSizeMb;

    public DetailUiState(boolean z, CleanerCategoryType cleanerCategoryType, CleanerCategoryDetail cleanerCategoryDetail, Set selectedIds, double d, double d2) {
        // selectedIds must be non-null, while type and detail may be null; hashCode depends on
        // this check.
        Preconditions2.checkNotNull(selectedIds, "selectedIds");
        this.isLoading = z;
        this.type = cleanerCategoryType;
        this.detail = cleanerCategoryDetail;
        this.selectedIds = selectedIds;
        this.totalSizeMb = d;
        this.selectedSizeMb = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailUiState)) {
            return false;
        }
        DetailUiState detailUiState = (DetailUiState) obj;
        // type is compared by identity; the doubles use Double.compare, so NaN equals NaN while
        // 0.0 and -0.0 differ.
        if (this.isLoading != detailUiState.isLoading || this.type != detailUiState.type || !Preconditions2.areEqual(this.detail, detailUiState.detail) || !Preconditions2.areEqual(this.selectedIds, detailUiState.selectedIds) || Double.compare(this.totalSizeMb, detailUiState.totalSizeMb) != 0 || Double.compare(this.selectedSizeMb, detailUiState.selectedSizeMb) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        int i = 0;
        CleanerCategoryType cleanerCategoryType = this.type;
        int hashCode2 = (hashCode + (cleanerCategoryType == null ? 0 : cleanerCategoryType.hashCode())) * 31;
        CleanerCategoryDetail cleanerCategoryDetail = this.detail;
        if (cleanerCategoryDetail != null) {
            i = cleanerCategoryDetail.hashCode();
        }
        // Folds the fields in declaration order with multiplier 31; a null type or detail adds 0.
        return Double.hashCode(this.selectedSizeMb) + ((Double.hashCode(this.totalSizeMb) + ((this.selectedIds.hashCode() + ((hashCode2 + i) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DetailUiState(isLoading=" + this.isLoading + ", type=" + this.type + ", detail=" + this.detail + ", selectedIds=" + this.selectedIds + ", totalSizeMb=" + this.totalSizeMb + ", selectedSizeMb=" + this.selectedSizeMb + ")";
    }
}
