package tr.com.privolix.arabee.datamodule.dto.user
