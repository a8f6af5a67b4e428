/*
 * Suspending data source for the cleaner screens: all home category cards at once, one card
 * reloaded by type, and a category's detail looked up by string id.
 */
package com.ralvovo.imagephotogallery.clean.data

import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard

interface CleanerRepository {
    suspend fun loadHomeCards(): List<HomeCategoryCard>
    suspend fun loadHomeCard(type: CleanerCategoryType): HomeCategoryCard
    suspend fun loadCategoryDetail(id: String): CleanerCategoryDetail
}
