package tr.com.privolix.arabee.datamodule.database.entity
