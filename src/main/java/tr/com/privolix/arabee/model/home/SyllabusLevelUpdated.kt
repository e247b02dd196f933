/*
 * Gives implementers a default suspend routine that takes the first stored level, saves its id
 * locally and submits it as the selected level in a profile update.
 */
package tr.com.privolix.arabee.model.home

import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager

interface SyllabusLevelUpdated {
    suspend fun setFirstLevelId( dataStoreManager: DataStoreManager,databaseRepo: DatabaseRepo,userRepo: UserRepo) {
        // Nothing to do when no level is stored locally
        val levelId = databaseRepo.getFirstLevel()?.id?:return
        // The id is saved before the submit call, so it stays saved even if that call throws.
        dataStoreManager.levelId = levelId
        // This plain let always runs and passes the token as it is, with no null check.
        dataStoreManager.authToken.let {
            userRepo.submitUpdateUserInfo(
                it,
                UpdateProfileReq(selectedLevel = levelId)
            )
        }
    }
}
